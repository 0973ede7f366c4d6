/* Stand-in for EscCommand of the Gprinter SDK (no registry here serves it): builds the ESC/POS bytes
   of a receipt for the calls the app makes. Text goes out in GB18030 (a superset of GBK), as Chinese
   receipt printers expect. */
package com.gprinter.command;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {

    private static final Charset TEXT_CHARSET = Charset.forName("GB18030");

    private final Vector<Byte> command = new Vector<>();

    public enum ENABLE {
        OFF(0), ON(1);

        final int value;

        ENABLE(int value) {
            this.value = value;
        }
    }

    public enum FONT {
        FONTA(0), FONTB(1);

        private final int value;

        FONT(int value) {
            this.value = value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1);

        private final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(0x1B, 0x40);
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(0x0A);
    }

    /** ESC d n: print and feed n lines */
    public void addPrintAndFeedLines(byte n) {
        add(0x1B, 0x64, n & 0xFF);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1B, 0x61, justification.value);
    }

    /** ESC ! n: font, emphasized, double height, double width, underline */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int n = font.value
                | (emphasized == ENABLE.ON ? 0x08 : 0)
                | (doubleHeight == ENABLE.ON ? 0x10 : 0)
                | (doubleWidth == ENABLE.ON ? 0x20 : 0)
                | (underline == ENABLE.ON ? 0x80 : 0);
        add(0x1B, 0x21, n);
    }

    /** FS W n: quadruple size for Chinese characters */
    public void addSetQuadrupleModeForKanji(ENABLE enable) {
        add(0x1C, 0x57, enable.value);
    }

    /** ESC E n */
    public void addTurnEmphasizedModeOnOrOff(ENABLE enable) {
        add(0x1B, 0x45, enable.value);
    }

    /** ESC M n */
    public void addSelectCharacterFont(FONT font) {
        add(0x1B, 0x4D, font.value);
    }

    /** ESC 2 */
    public void addSelectDefualtLineSpacing() {
        add(0x1B, 0x32);
    }

    public void addText(String text) {
        add(text.getBytes(TEXT_CHARSET));
    }

    /**
     * GS v 0: the bitmap scaled to width dots, printed as a raster image. A bitmap that could not be
     * loaded (null) prints nothing.
     */
    public void addRastBitImage(Bitmap bitmap, int width, int mode) {
        if (bitmap == null) {
            return;
        }
        GpUtils.Dots dots = new GpUtils.Dots(bitmap, width);
        add(0x1D, 0x76, 0x30, mode & 0x03,
                dots.widthBytes & 0xFF, (dots.widthBytes >> 8) & 0xFF,
                dots.height & 0xFF, (dots.height >> 8) & 0xFF);
        add(dots.data);
    }

    /** GS ( k, function 169: QR error correction level (0x30..0x33 = L, M, Q, H) */
    public void addSelectErrorCorrectionLevelForQRCode(byte level) {
        add(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, level & 0xFF);
    }

    /** GS ( k, function 167: QR module size in dots */
    public void addSelectSizeOfModuleForQRCode(byte size) {
        add(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, size & 0xFF);
    }

    /** GS ( k, function 180: stores the QR data */
    public void addStoreQRCodeData(String content) {
        byte[] data = content.getBytes(TEXT_CHARSET);
        int length = data.length + 3;
        add(0x1D, 0x28, 0x6B, length & 0xFF, (length >> 8) & 0xFF, 0x31, 0x50, 0x30);
        add(data);
    }

    /** GS ( k, function 181: prints the stored QR code */
    public void addPrintQRCode() {
        add(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30);
    }

    /** ESC p m t1 t2: pulse to the cash drawer on pin 2 or 5 */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add(0x1B, 0x70, foot.value, t1 & 0xFF, t2 & 0xFF);
    }

    /** GS V 65 0: feed to the cutter and cut */
    public void addCutPaper() {
        add(0x1D, 0x56, 0x41, 0x00);
    }

    public void addUserCommand(byte[] bytes) {
        add(bytes);
    }
}
