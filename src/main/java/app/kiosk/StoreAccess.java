/*
 * Saves preferences as a Properties file in which every value carries a type tag, and reads them
 * back with their types. StoreImpl.collectEntries makes one StoreAccess per change, calls write
 * for every entry and then calls commit once, so the file holds exactly that change's entries.
 */
package app.kiosk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Properties;

import prefs.EditablePreferences;

/**
 * The store's file: entries are written one at a time, then committed by writing a scratch file
 * and renaming it over the old one, so a failed write leaves the old values in place.
 */
public final class StoreAccess {
    public final File file;
    public final Properties entries = new Properties();

    public StoreAccess(File file) {
        this.file = file;
    }

    public void write(Object key, Serializable value) {
        // The tag lets read restore the type: 5 is kept as "i:5" and true as "b:true". Any other
        // type, a Long for one, goes in by its toString and comes back as a String.
        String type = value instanceof Integer ? "i:" : value instanceof Boolean ? "b:" : "s:";
        entries.setProperty(String.valueOf(key), type + value);
    }

    public void commit() throws IOException {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("could not create " + dir);
        }
        File scratch = new File(dir, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(scratch)) {
            entries.store(out, null);
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("could not replace " + file);
        }
    }

    /** The preferences kept in file; empty when there is no file yet. */
    public static EditablePreferences read(File file) throws IOException {
        EditablePreferences preferences = new EditablePreferences();
        if (!file.exists()) {
            return preferences;
        }
        Properties entries = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            entries.load(in);
        }
        for (String name : entries.stringPropertyNames()) {
            String text = entries.getProperty(name);
            // Every entry written by write carries a two-character tag, which is cut off here. The
            // type test looks at the whole text, so "s:i:3" gives the String "i:3".
            String value = text.substring(2);
            preferences.values.put(name, text.startsWith("i:") ? (Object) Integer.valueOf(value)
                    : text.startsWith("b:") ? (Object) Boolean.valueOf(value) : value);
        }
        return preferences;
    }
}
