/*
 * A text-only category entry for a factory-built adapter, whose single key is the stored text
 * itself; that text is null when the no-argument constructor is used.
 */
package com.lanrelor.rubik.medicine.model;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemTextCategoryModel implements FactoryAdapter.AdapterSingleKeyListener {
    public String text;

    public ListItemTextCategoryModel() {
    }

    public ListItemTextCategoryModel(String text) {
        this.text = text;
    }


    @Override
    public String getKey() {
        return text;
    }
}
