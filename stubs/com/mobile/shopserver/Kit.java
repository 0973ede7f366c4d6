/*
 * Part of the shop server stand-in (see ShopServer): small helpers that the controllers share
 * (records, numbers, dates, paging, filters, the JSON arrays that the app posts in form fields).
 */
package com.mobile.shopserver;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.reflect.TypeToken;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class Kit {
    private static final Gson GSON = new Gson();

    private Kit() {
    }

    /** A record from key, value pairs. */
    static Map<String, Object> rec(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            row.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return row;
    }

    /** A copy of the record with the given pairs added or replaced. */
    static Map<String, Object> with(Map<String, Object> row, Object... pairs) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.putAll(rec(pairs));
        return copy;
    }

    static double num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int id(Object value) {
        return (int) Math.round(num(value));
    }

    static String str(Object value) {
        return value == null ? "" : value instanceof Number ? text((Number) value) : value.toString();
    }

    /** A number as the answers show it: at most four decimals, no trailing zeros ("12.5", "3"). */
    static String text(Number n) {
        return BigDecimal.valueOf(n.doubleValue()).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Money rounded to cents. */
    static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static boolean same(Object a, Object b) {
        return str(a).equals(str(b)) || !str(a).isEmpty() && !str(b).isEmpty() && num(a) == num(b) && isNum(a) && isNum(b);
    }

    private static boolean isNum(Object v) {
        return str(v).matches("-?\\d+(\\.\\d+)?");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** The day ("yyyy-MM-dd") of a date or date-time text. */
    static String day(Object date) {
        String s = str(date).replace('T', ' ').replace('/', '-');
        return s.length() >= 10 ? s.substring(0, 10) : s;
    }

    /** Whether the record's day lies between start and end (either may be empty: open). */
    static boolean between(Object date, String start, String end) {
        String d = day(date);
        return (start.isEmpty() || d.compareTo(day(start)) >= 0) && (end.isEmpty() || d.compareTo(day(end)) <= 0);
    }

    /** Whether any of the record's fields holds the key, as typed or as the pinyin initials ("zs" for 张三); an empty key matches all. */
    static boolean like(Map<String, Object> row, String key, String... fields) {
        if (key.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            StringBuilder initials = new StringBuilder();
            for (char c : str(row.get(f)).toCharArray()) {
                initials.append(initial(String.valueOf(c)));
            }
            if (str(row.get(f)).contains(key) || initials.toString().contains(key.toUpperCase())) {
                return true;
            }
        }
        return false;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (test.test(row)) {
                kept.add(row);
            }
        }
        return kept;
    }

    /** The first letter of a name's pinyin ("张三" -> "Z"), or "#" when there is none. */
    static String initial(Object name) {
        String s = str(name).trim();
        if (s.isEmpty()) {
            return "#";
        }
        char c = s.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        char first = pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c;
        first = Character.toUpperCase(first);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** Records grouped by the initial of a field, as the app's letter lists read them: [{key, listName: [...]}]. */
    static List<Map<String, Object>> byLetter(List<Map<String, Object>> rows, String nameField, String listName) {
        Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>((a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
        for (Map<String, Object> row : rows) {
            groups.computeIfAbsent(initial(row.get(nameField)), k -> new ArrayList<>()).add(row);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        groups.forEach((key, list) -> out.add(rec("key", key, listName, list)));
        return out;
    }

    static double sum(List<Map<String, Object>> rows, String field) {
        double total = 0;
        for (Map<String, Object> row : rows) {
            total += num(row.get(field));
        }
        return money(total);
    }

    /** The page that pageIndex / pageSize ask for (all rows when they are missing). */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, ShopServer.Request r) {
        int size = id(r.param("pageSize"));
        int index = Math.max(1, id(r.param("pageIndex")));
        if (size <= 0) {
            return rows;
        }
        int from = Math.min(rows.size(), (index - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Newest first (by id). */
    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        copy.sort((a, b) -> Integer.compare(id(b.get("id")), id(a.get("id"))));
        return copy;
    }

    /** A JSON array that the app posted in a form field, as records (empty when missing). */
    static List<Map<String, Object>> list(String json) {
        if (json == null || !json.trim().startsWith("[")) {
            return new ArrayList<>();
        }
        List<Map<String, Object>> rows = GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        return rows == null ? new ArrayList<>() : rows;
    }

    /** A JSON object that the app posted in a form field (empty when missing). */
    static Map<String, Object> object(String json) {
        if (json == null || !json.trim().startsWith("{")) {
            return new LinkedHashMap<>();
        }
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /** Ids in a comma-joined text ("1,2,3"); a JSON array of ids works too. */
    static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String part : text.replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(str(id(part.trim())));
            }
        }
        return ids;
    }

    static <T> List<T> reversed(List<T> rows) {
        List<T> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    /** A QR code of the text, as the Base64 PNG that the app's QR dialog shows. */
    static String qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
