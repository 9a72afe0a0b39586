package com.tormeria.wearfit2.manager;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.bean.Contacts;

import java.util.List;

/**
 * Sends the frequent contacts to the watch: first how many there are (at most 8) and which one
 * is the SOS contact, then each contact in its slot. The link writes them one after the other.
 */
public class SetContactUtil {

    public static final int MAX_CONTACTS = 8;
    private static SetContactUtil instance;

    public static synchronized SetContactUtil getInstance() {
        if (instance == null) {
            instance = new SetContactUtil();
        }
        return instance;
    }

    public void start(List<Contacts> contacts) {
        CommandManager manager = CommandManager.getInstance(AppApplication.getAppContext());
        int count = 0;
        int sos = 0;
        for (Contacts c : contacts) {
            if (c == null || count == MAX_CONTACTS) continue;
            count++;
            if (c.isSos() && sos == 0) sos = count;
        }
        manager.setContactNum(count, sos);
        int slot = 0;
        for (Contacts c : contacts) {
            if (c == null || slot == MAX_CONTACTS) continue;
            manager.setContact(slot, c.getName(), c.getPhoneNumber(), c.isSos());
            slot++;
        }
    }
}
