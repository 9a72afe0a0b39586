package com.tormeria.wearfit2.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A contact row of the letter-indexed lists: the name, the index letter it is filed under and
 * whether it is selected.
 */
public class Contact {
    private String index;
    private String name;
    private boolean selected;

    /**
     * Files the contact under the upper-case first letter of its name, or under "#" when the
     * name does not start with a Latin letter.
     */
    public Contact(String name) {
        this.name = name;
        this.index = indexOf(name);
    }

    static String indexOf(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = Character.toUpperCase(name.charAt(0));
        return (c >= 'A' && c <= 'Z') ? String.valueOf(c) : "#";
    }

    /**
     * The sample contacts of the new-group screen, sorted by index letter ("#" last) and then by
     * name, so rows of one letter are together.
     */
    public static List<Contact> getEnglishContacts() {
        String[] names = {
                "Abigail", "Adam", "Benjamin", "Bella", "Charlotte", "Daniel", "Emily", "Ethan",
                "Fiona", "George", "Grace", "Henry", "Isabella", "Jack", "James", "Kevin", "Lily",
                "Lucas", "Mia", "Noah", "Olivia", "Peter", "Quinn", "Ryan", "Sophia", "Thomas",
                "Uma", "Victor", "William", "Xavier", "Yvonne", "Zoe"
        };
        List<Contact> contacts = new ArrayList<>();
        for (String name : names) {
            contacts.add(new Contact(name));
        }
        Collections.sort(contacts, new Comparator<Contact>() {
            @Override
            public int compare(Contact a, Contact b) {
                boolean aHash = "#".equals(a.index), bHash = "#".equals(b.index);
                if (aHash != bHash) return aHash ? 1 : -1;
                int byIndex = a.index.compareTo(b.index);
                return byIndex != 0 ? byIndex : a.name.compareToIgnoreCase(b.name);
            }
        });
        return contacts;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
