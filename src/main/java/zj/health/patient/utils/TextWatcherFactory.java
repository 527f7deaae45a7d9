/*
 * Enables a submit button only while every registered EditText holds non-blank text, by
 * registering itself as the TextWatcher of each added field. Each text change in any field re-runs
 * valid(), which checks all fields again through Utils.getText. setSubmit must be called before
 * the user can type, because valid() throws when no button is set.
 */
package zj.health.patient.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * if any edit is empty, the submit button is disabled
 */
public class TextWatcherFactory implements TextWatcher {
    /**
     * Fields to check, in the order they were added; adding the same field twice registers the
     * listener twice.
     */
    private ArrayList<EditText> edits = new ArrayList<EditText>();
    private Button submit;

    /**
     * Does not run valid() itself, so the button keeps its current state until the first text
     * change unless the caller calls valid().
     */
    public TextWatcherFactory addEdit(EditText e) {
        if (e == null) {
            throw new NullPointerException("EditText is null");
        }
        edits.add(e);
        e.addTextChangedListener(this);
        return this;
    }

    public TextWatcherFactory setSubmit(Button b) {
        submit = b;
        return this;
    }

    /**
     * Throws NullPointerException if no button is set or no field was added; otherwise one blank
     * or whitespace-only field is enough to disable the button.
     */
    public void valid() {
        if (submit == null) {
            throw new NullPointerException("submit button is null");
        }
        if (edits.isEmpty()) {
            throw new NullPointerException("edits is empty");
        }
        boolean enabled = true;
        for (int i = 0, count = edits.size(); i < count; i++) {
            EditText e = edits.get(i);
            if (Utils.getText(e) == null) {
                enabled = false;
                break;
            }
        }
        submit.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        valid();
    }
}
