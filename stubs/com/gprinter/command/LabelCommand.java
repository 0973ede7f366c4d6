/* Stand-in for LabelCommand of the Gprinter SDK (no registry here serves it): builds the TSPL lines
   of a label for the calls the app makes, each ended by CR LF. Text goes out in GB18030 unless a call
   names another charset. */
package com.gprinter.command;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Appends TSPL command lines to one growing byte Vector in call order; getCommand returns that
 * same Vector, not a copy, and nothing clears it, so one instance holds one label job. Most
 * methods write a single CR LF line, while addBitmap writes a BITMAP header, the inverted dot
 * bytes and a closing CR LF, and addUnicodeText writes a CODEPAGE line ahead of its TEXT line.
 */
public class LabelCommand {

    private static final Charset TEXT_CHARSET = Charset.forName("GB18030");

    private final Vector<Byte> command = new Vector<>();

    public enum BARCODETYPE {
        CODE128("128");

        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    public enum BITMAP_MODE {
        OVERWRITE(0), OR(1);

        private final int value;

        BITMAP_MODE(int value) {
            this.value = value;
        }
    }

    public enum DENSITY {
        DNESITY4(4);

        private final int value;

        DENSITY(int value) {
            this.value = value;
        }
    }

    public enum DIRECTION {
        FORWARD(0);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum EEC {
        LEVEL_L("L");

        private final String value;

        EEC(String value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        MUL_1(1);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    /** Built-in TSPL fonts: 24x24 simplified Chinese, traditional Chinese, Korean */
    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2"), TRADITIONAL_CHINESE("TST24.BF2"), KOREAN("K");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    /** Cash drawer pin: 2 or 5 */
    public enum FOOT {
        F2(0), F5(1);

        final int value;

        FOOT(int value) {
            this.value = value;
        }
    }

    public enum READABEL {
        EANBEL(1);

        private final int value;

        READABEL(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_MODE {
        ON("ON");

        private final String value;

        RESPONSE_MODE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0), ROTATION_90(90);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    private void addLine(String line) {
        addLine(line, TEXT_CHARSET);
    }

    private void addLine(String line, Charset charset) {
        add((line + "\r\n").getBytes(charset));
    }

    public void addSize(int width, int height) {
        addLine("SIZE " + width + " mm," + height + " mm");
    }

    public void addGap(int gap) {
        addLine("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        addLine("DIRECTION " + direction.value + "," + mirror.value);
    }

    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        addLine("SET RESPONSE " + mode.value);
    }

    public void addReference(int x, int y) {
        addLine("REFERENCE " + x + "," + y);
    }

    public void addDensity(DENSITY density) {
        addLine("DENSITY " + density.value);
    }

    public void addTear(EscCommand.ENABLE enable) {
        addLine("SET TEAR " + (enable == EscCommand.ENABLE.ON ? "ON" : "OFF"));
    }

    public void addOffset(int offset) {
        addLine("OFFSET " + offset + " mm");
    }

    public void addCls() {
        addLine("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMul, FONTMUL yMul, String text) {
        addLine("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + ","
                + xMul.value + "," + yMul.value + ",\"" + text + "\"");
    }

    /**
     * Text in the given charset (UTF-8 when none is named), announced by CODEPAGE.
     */
    public void addUnicodeText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMul, FONTMUL yMul, String text, String charsetName) {
        Charset charset = charsetName == null || charsetName.isEmpty() ? Charset.forName("UTF-8") : Charset.forName(charsetName);
        addLine("CODEPAGE " + charset.name());
        addLine("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + ","
                + xMul.value + "," + yMul.value + ",\"" + text + "\"", charset);
    }

    /**
     * BITMAP x,y,width bytes,height,mode,data. In TSPL a 0 bit prints a dot, so the dots are
     * inverted.
     */
    public void addBitmap(int x, int y, BITMAP_MODE mode, int width, Bitmap bitmap) {
        GpUtils.Dots dots = new GpUtils.Dots(bitmap, width);
        add(("BITMAP " + x + "," + y + "," + dots.widthBytes + "," + dots.height + "," + mode.value + ",")
                .getBytes(TEXT_CHARSET));
        byte[] data = dots.data.clone();
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) ~data[i];
        }
        add(data);
        addLine("");
    }

    /**
     * The bitmap at the given width, sent uncompressed in overwrite mode (every TSPL printer
     * takes that).
     */
    public void addZLibNoTrembleBitmapheight(int x, int y, int width, Bitmap bitmap) {
        addBitmap(x, y, BITMAP_MODE.OVERWRITE, width, bitmap);
    }

    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        addLine("QRCODE " + x + "," + y + "," + level.value + "," + cellWidth + ",A," + rotation.value + ",\"" + data + "\"");
    }

    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        addLine("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.value + ","
                + rotation.value + ",2,2,\"" + content + "\"");
    }

    public void addDMATRIX(int x, int y, int width, int height, String content) {
        addLine("DMATRIX " + x + "," + y + "," + width + "," + height + ",\"" + content + "\"");
    }

    public void addDMATRIX(int x, int y, int width, int height, ROTATION rotation, String content) {
        addLine("DMATRIX " + x + "," + y + "," + width + "," + height + ",r" + rotation.value + ",\"" + content + "\"");
    }

    /** xm: module size in dots */
    public void addDMATRIX(int x, int y, int width, int height, int xm, String content) {
        addLine("DMATRIX " + x + "," + y + "," + width + "," + height + ",x" + xm + ",\"" + content + "\"");
    }

    /** escape: escape character code; xm: module size in dots */
    public void addDMATRIX(int x, int y, int width, int height, int escape, int xm, String content) {
        addLine("DMATRIX " + x + "," + y + "," + width + "," + height + ",c" + escape + ",x" + xm + ",\"" + content + "\"");
    }

    public void addPrint(int sets) {
        addLine("PRINT " + sets);
    }

    public void addPrint(int sets, int copies) {
        addLine("PRINT " + sets + "," + copies);
    }

    public void addSound(int level, int interval) {
        addLine("SOUND " + level + "," + interval);
    }

    public void addCashdrwer(FOOT foot, int t1, int t2) {
        addLine("CASHDRAWER " + foot.value + "," + t1 + "," + t2);
    }
}
