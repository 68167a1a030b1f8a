/*
 * Keeps string pairs in one record store, and each record holds the key and then the value, both
 * written as UTF strings. Set and Get each open the store, creating it if absent, and find the
 * key's record by reading every record's key in turn. They close the store in finally, so nothing
 * stays open between calls. Both are synchronized on the class, so a lookup and its write are not
 * interleaved with another call.
 */
package com.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Named values kept in the phone's record store, one record a key, so they outlast a restart.
 */
public class Configuration {

    private static final String STORE = "JoyRideConfig";

    public static synchronized void Set(String key, String value) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(STORE, true);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(key);
            out.writeUTF(value);
            byte[] data = bytes.toByteArray();
            // find gives 0 when no record holds the key; record IDs start at 1, so a positive id
            // is overwritten in place and each key keeps a single record.
            int id = find(rs, key);
            if (id > 0) {
                rs.setRecord(id, data, 0, data.length);
            } else {
                rs.addRecord(data, 0, data.length);
            }
        } catch (Exception e) {
            // A failure is only printed: the value is then not stored and the caller is not told.
            System.out.println("Configuration.Set " + key + " ==> " + e);
        } finally {
            close(rs);
        }
    }

    /**
     * The value stored under key, or null when the key was never set.
     */
    public static synchronized String Get(String key) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(STORE, true);
            int id = find(rs, key);
            if (id > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(id)));
                // The key comes first in the record; the value follows it.
                in.readUTF();
                return in.readUTF();
            }
        } catch (Exception e) {
            System.out.println("Configuration.Get " + key + " ==> " + e);
        } finally {
            close(rs);
        }
        return null;
    }

    private static int find(RecordStore rs, String key) throws Exception {
        RecordEnumeration records = rs.enumerateRecords(null, null, false);
        try {
            while (records.hasNextElement()) {
                int id = records.nextRecordId();
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(id)));
                if (key.equals(in.readUTF())) {
                    return id;
                }
            }
        } finally {
            // Freed even when a read throws.
            records.destroy();
        }
        return 0;
    }

    private static void close(RecordStore rs) {
        try {
            if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (Exception e) {
            System.out.println("Configuration close ==> " + e);
        }
    }
}
