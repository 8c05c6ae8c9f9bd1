/*
 * Keeps Serializable objects as files in one directory, one file per key, through a
 * CacheFileManager that maps keys to files and records their last use. put serializes a value in
 * memory with Java serialization and passes the bytes to putBytes, which overwrites the key's file
 * and registers it with the manager. get records the access, reads the whole file, and deletes it
 * if BytesUtils reports it expired. Otherwise it strips a header up to the first space when one is
 * present and deserializes the rest. Failures are printed, and get returns null in those cases.
 */
package com.xx.afaf.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.HashMap;

/**
 * 利用CacheFileManager实现文件缓存
 */
public final class DiskObjectCache {
    public static final HashMap registry = new HashMap<>();
    /**
     * Maps keys to files and holds the lastUsageDates map that both get and putBytes update.
     */
    public final CacheFileManager store;

    /**
     * Returns null for a missing, expired, unreadable or undeserializable entry.
     */
    public final Object get(String key) {
        byte[] serializedBytes = null;
        boolean expired = false;
        RandomAccessFile ras = null;
        try {
            File file = this.store.getFile(key);
            long now = System.currentTimeMillis();
            // The access is recorded before the existence check, so a miss also adds the key's
            // file to lastUsageDates.
            file.setLastModified(now);
            this.store.lastUsageDates.put(file, now);
            if (file.exists()) {
                ras = new RandomAccessFile(file, "r");
                int len = (int) ras.length();
                byte[] bytes = new byte[len];
                ras.read(bytes);
                if (BytesUtils.isExpired(bytes)) {
                    // Deletion waits until after the file has been closed in the finally block.
                    expired = true;
                } else {
                    byte[] buffer = bytes;
                    if (BytesUtils.hasHeader(bytes)) {
                        // the payload starts after the first space
                        int posSplit = -1;
                        // If no space is found, posSplit stays -1 and the copy starts at 0,
                        // keeping the whole buffer. With a 10-byte file whose space is at index 3,
                        // bytes 4 to 9 are kept.
                        for (int i = 0; i < len; ++i) {
                            if (buffer[i] == ' ') {
                                posSplit = i;
                                break;
                            }
                        }

                        buffer = BytesUtils.copyOfRange(buffer, posSplit + 1, len);
                    }
                    serializedBytes = buffer;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ras != null) {
                try {
                    ras.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (expired) {
            File expiredFile = this.store.getFile(key);
            long now = System.currentTimeMillis();
            expiredFile.setLastModified(now);
            this.store.lastUsageDates.put(expiredFile, now);
            expiredFile.delete();
        }

        if (serializedBytes != null) {
            ByteArrayInputStream byteArrayInputStream = null;
            ObjectInputStream objectInputStream = null;
            Object o;
            try {
                byteArrayInputStream = new ByteArrayInputStream(serializedBytes);
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                o = objectInputStream.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                // A corrupt stream or an unknown class gives null, but the file stays on disk.
                return null;
            } finally {
                if (byteArrayInputStream != null) {
                    try {
                        byteArrayInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return o;
        }

        return null;
    }

    /**
     * FileOutputStream truncates any existing file, so an earlier entry for the key is replaced.
     */
    public final void putBytes(String key, byte[] bytes) {
        File file = this.store.getFile(key);
        FileOutputStream fileOutputStream = null;

        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs in finally, so the file is tracked even if opening or writing it failed.
            CacheFileManager.trackFile(this.store, file);
        }
    }

    /**
     * The value is fully serialized in memory first, so a serialization error leaves any existing
     * file untouched.
     */
    public final void put(String key, Serializable value) {
        ObjectOutputStream objectOutputStream = null;

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(value);
            this.putBytes(key, byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // errors while closing are ignored
            try {
                objectOutputStream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Reuses an existing directory, creates a missing one, and throws a RuntimeException when it
     * cannot be created.
     */
    public DiskObjectCache(File cacheDir) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        } else {
            this.store = new CacheFileManager(cacheDir);
        }
    }
}
