/*
 * Reads a file completely into memory and decodes it as UTF-8. It returns null instead of throwing
 * for missing files, directories or read errors.
 */
package com.pelvofen.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads text files.
 */
public class WriteUtil {

    /** The whole file at path as UTF-8 text; null when it is missing or unreadable. */
    public static String read(String path) {
        File file = new File(path);
        // Rejects directories and paths that don't exist before any stream is opened.
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            // in stays null if opening failed. A failure while closing is ignored, because the
            // result has already been decided.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
