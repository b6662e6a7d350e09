/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: files in the app's
 * assets, internal folder and external files folder, and maps kept in properties form.
 */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

public class File {
    private static final String ASSETS = "AssetsDir";

    public String getDirAssets() {
        return ASSETS;
    }

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    /** "" when there is no external storage. */
    public String getDirDefaultExternal() {
        java.io.File f = BA.applicationContext.getExternalFilesDir(null);
        return f == null ? "" : f.toString();
    }

    /**
     * Unlike B4A, whose Exists looks inside the assets when given DirAssets, this stub only checks
     * a path on disk, so an asset file is reported as missing.
     */
    public boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    public InputStream OpenInput(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public String GetText(String dir, String fileName) throws IOException {
        try (InputStream in = OpenInput(dir, fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public String ReadString(String dir, String fileName) throws IOException {
        return GetText(dir, fileName);
    }

    public void WriteString(String dir, String fileName, String text) throws IOException {
        Files.write(new java.io.File(dir, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** One item a line. */
    public List ReadList(String dir, String fileName) throws IOException {
        List list = new List();
        list.Initialize();
        new BufferedReader(new StringReader(GetText(dir, fileName))).lines().forEach(list::Add);
        return list;
    }

    public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = OpenInput(dirSource, fileSource)) {
            Files.copy(in, new java.io.File(dirTarget, fileTarget).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Reads a map written by WriteMap, in the file's order. */
    @SuppressWarnings("serial")
    public Map ReadMap(String dir, String fileName) throws IOException {
        // This map keeps the order of the lines in the file, while B4A's ReadMap does not promise
        // any order.
        Map map = new Map();
        map.Initialize();
        try (InputStreamReader r = new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8)) {
            new Properties() {
                @Override
                public synchronized Object put(Object key, Object value) {
                    map.Put(key, value);
                    return null;
                }
            }.load(r);
        }
        return map;
    }

    /** Writes the map as "key=value" lines, in its order. */
    public void WriteMap(String dir, String fileName, Map map) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < map.getSize(); i++)
            sb.append(escape(map.GetKeyAt(i))).append('=').append(escape(map.GetValueAt(i))).append('\n');
        WriteString(dir, fileName, sb.toString());
    }

    private static String escape(Object o) {
        return String.valueOf(o).replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r")
                .replace("=", "\\=").replace(":", "\\:").replace("#", "\\#").replace("!", "\\!");
    }
}
