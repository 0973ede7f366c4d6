/* Stand-in for CpclCommand of the Gprinter SDK (no registry here serves it): builds the CPCL lines of
   a page (header "! 0 200 200 height qty" up to PRINT) for the calls the app makes. Text goes out in
   GB18030. */
package com.gprinter.command;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.Vector;

public class CpclCommand {

    private static final Charset TEXT_CHARSET = Charset.forName("GB18030");

    private final Vector<Byte> command = new Vector<>();

    public enum ALIGNMENT {
        LEFT, CENTER, RIGHT
    }

    public enum COMMAND {
        BARCODE
    }

    public enum CPCLBARCODETYPE {
        CODE128("128");

        private final String value;

        CPCLBARCODETYPE(String value) {
            this.value = value;
        }
    }

    /** Printer font number */
    public enum TEXT_FONT {
        FONT_4(4), FONT_13(13);

        private final int value;

        TEXT_FONT(int value) {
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
        add((line + "\r\n").getBytes(TEXT_CHARSET));
    }

    /** Page header: 200 dpi, page height in dots, quantity */
    public void addInitializePrinter(int height, int quantity) {
        addLine("! 0 200 200 " + height + " " + quantity);
    }

    public void addJustification(ALIGNMENT alignment) {
        addLine(alignment.name());
    }

    public void addSetmag(int width, int height) {
        addLine("SETMAG " + width + " " + height);
    }

    public void addText(TEXT_FONT font, int x, int y, String text) {
        addLine("TEXT " + font.value + " 0 " + x + " " + y + " " + text);
    }

    public void addBarcodeText(int font, int offset) {
        addLine("BARCODE-TEXT " + font + " 0 " + offset);
    }

    public void addBarcode(COMMAND command, CPCLBARCODETYPE type, int height, int x, int y, String content) {
        addLine(command.name() + " " + type.value + " 1 1 " + height + " " + x + " " + y + " " + content);
    }

    public void addBQrcode(int x, int y, String content) {
        addLine("B QR " + x + " " + y + " M 2 U 6");
        addLine("MA," + content);
        addLine("ENDQR");
    }

    /** CG: the bitmap at the given width, as binary dots */
    public void addCGraphics(int x, int y, int width, Bitmap bitmap) {
        GpUtils.Dots dots = new GpUtils.Dots(bitmap, width);
        add(("CG " + dots.widthBytes + " " + dots.height + " " + x + " " + y + " ").getBytes(TEXT_CHARSET));
        add(dots.data);
        addLine("");
    }

    /** EG: the bitmap at the given width, as hex digits */
    public void addEGraphics(int x, int y, int width, Bitmap bitmap) {
        GpUtils.Dots dots = new GpUtils.Dots(bitmap, width);
        StringBuilder hex = new StringBuilder();
        for (byte b : dots.data) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        addLine("EG " + dots.widthBytes + " " + dots.height + " " + x + " " + y + " " + hex);
    }

    public void addPrint() {
        addLine("PRINT");
    }
}
