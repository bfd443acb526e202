import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Build tool: keeps every resource at the value that the given R.java names it with.
 * pin GIVEN_R AAPT_R PUBLIC_XML: writes public.xml for each resource aapt defines and GIVEN_R names.
 * check GIVEN_R AAPT_R: fails when a resource that GIVEN_R names got another value.
 */
public class PinIds {
    private static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    private static final Pattern FIELD = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    static Map<String, Long> read(String path) throws Exception {
        Map<String, Long> ids = new LinkedHashMap<>();
        String type = null;
        for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) {
                type = c.group(1);
                continue;
            }
            Matcher f = FIELD.matcher(line);
            if (type != null && !"styleable".equals(type) && f.find()) {
                String v = f.group(2);
                ids.put(type + "/" + f.group(1), v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v));
            }
        }
        return ids;
    }

    public static void main(String[] args) throws Exception {
        Map<String, Long> given = read(args[1]);
        Map<String, Long> built = read(args[2]);
        if ("pin".equals(args[0])) {
            try (PrintWriter out = new PrintWriter(args[3], "UTF-8")) {
                out.println("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
                out.println("<resources>");
                for (String key : built.keySet()) {
                    Long value = given.get(key);
                    if (value == null) continue;
                    String[] tn = key.split("/");
                    if ("id".equals(tn[0])) out.println("  <item type=\"id\" name=\"" + tn[1] + "\"/>");
                    out.println("  <public type=\"" + tn[0] + "\" name=\"" + tn[1] + "\" id=\"0x" + Long.toHexString(value) + "\"/>");
                }
                out.println("</resources>");
            }
            return;
        }
        int bad = 0;
        for (Map.Entry<String, Long> e : built.entrySet()) {
            Long value = given.get(e.getKey());
            if (value != null && !value.equals(e.getValue())) {
                System.err.println("resource id mismatch: " + e.getKey() + " given " + value + " built " + e.getValue());
                bad++;
            }
        }
        if (bad > 0) System.exit(1);
    }
}
