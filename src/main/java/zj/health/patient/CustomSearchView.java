/*
 * Wires a search box made of an edit field, a search button and a clear button, all found through
 * the activity passed to the constructor. Each text change updates the clear button and the search
 * button's enabled state, runs the optional Filter, and can also call the listener. A
 * search-button click trims the text, then either shows an empty-input toast or calls the
 * listener. The setters return this so they can be chained. The activity's layout has to contain
 * search_edit, search_button and search_quit.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.resource.R;
import com.pelvofen.utils.ViewUtils;

import zj.health.patient.utils.Toaster;

@SuppressWarnings("unused")
public class CustomSearchView implements TextWatcher {
    ImageView clearButton;
    Button searchButton;

    /**
     * String resource shown when search is pressed on blank input; 0 means not set, so
     * onSearchClick falls back to R.string.search_empty_toast.
     */
    private int emptyMessageRes;

    /**
     * Optional; when set, every text change is pushed through it after the button state has been
     * updated.
     */
    private Filter filter;

    private OnSearchListener searchListener;

    EditText searchEdit;

    /**
     * Off until enableSearchOnTextChange is called, and nothing turns it back off; while it is on,
     * afterTextChanged calls the listener with the raw, untrimmed text.
     */
    private boolean searchOnTextChange = false;

    public CustomSearchView(Activity activity) {
        searchEdit = ViewFinder.findById(activity, R.id.search_edit);
        searchButton = ViewFinder.findById(activity, R.id.search_button);
        clearButton = ViewFinder.findById(activity, R.id.search_quit);
        searchEdit.addTextChangedListener(this);
        // Search starts disabled, and only afterTextChanged enables it, once the field holds at
        // least one character.
        searchButton.setEnabled(false);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, CustomSearchView.class);
                // Clearing goes through afterTextChanged just as typing does, so the search button
                // is disabled again and, with search-on-change enabled, the listener receives an
                // empty string.
                searchEdit.setText(null);
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, CustomSearchView.class);
                onSearchClick(view);
            }
        });
    }

    /**
     * 设定Filter, 输入变化时用它过滤内容, 同时调用 setSearchButtonVisible(true)
     *
     * @param filter Filter
     * @return SearchView
     */
    public final CustomSearchView setFilter(Filter filter) {
        this.filter = filter;
        return setSearchButtonVisible(true);
    }

    /**
     * 给定输入框提示
     *
     * @param hintRes 字符串资源
     * @return SearchView
     */
    public final CustomSearchView setHint(int hintRes) {
        searchEdit.setHint(hintRes);
        return this;
    }

    /**
     * 设定搜索监听器
     *
     * @param listener 监听器
     * @return SearchView
     */
    public final CustomSearchView setSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
        return this;
    }

    /**
     * 设定搜索为空时提示
     *
     * @param res 字符串资源
     * @return SearchView
     */
    public final CustomSearchView setEmptyMessage(int res) {
        this.emptyMessageRes = res;
        return this;
    }

    /**
     * 通过 ViewUtils 设定搜索按钮的显示状态
     *
     * @param visible 传给 ViewUtils 的状态标记
     * @return SearchView
     */
    public final CustomSearchView setSearchButtonVisible(boolean visible) {
        // The flag is passed unchanged as the second argument of ViewUtils.setGone.
        ViewUtils.setGone(searchButton, visible);
        return this;
    }

    /**
     * 设定Query
     *
     * @param query 需要设定的String
     * @return SearchView
     */
    public final CustomSearchView setQuery(String query) {
        searchEdit.setText(query);
        // Puts the cursor after the last character; a null query empties the field and puts the
        // cursor at 0. setText fires afterTextChanged, so the buttons and listeners react as if
        // the text were typed.
        searchEdit.setSelection(query == null ? 0 : query.length());
        return this;
    }

    public final void onSearchClick(View view) {
        // Trimmed first: "  abc " reaches the listener as "abc", and whitespace-only input counts
        // as empty and shows the toast instead.
        String text = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            if (emptyMessageRes != 0) {
                Toaster.show(view.getContext().getApplicationContext(), emptyMessageRes);
            } else {
                Toaster.show(view.getContext().getApplicationContext(), R.string.search_empty_toast);
            }
        } else {
            // With no listener set, non-empty searches are dropped.
            if (searchListener != null) {
                searchListener.onSearch(text);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // DO NOTHING
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // DO NOTHING
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A single space counts as non-empty here, unlike in onSearchClick, so it enables the
        // button, but clicking it then shows the empty toast.
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            ViewUtils.setGone(clearButton, true);
            searchButton.setEnabled(false);
        } else {
            ViewUtils.setGone(clearButton, false);
            searchButton.setEnabled(true);
        }
        if (filter != null) {
            filter.filter(editable.toString());
        }
        if (searchOnTextChange && searchListener != null) {
            searchListener.onSearch(editable.toString());
        }
    }

    public final void enableSearchOnTextChange() {
        searchOnTextChange = true;
    }

    public interface OnSearchListener {
        void onSearch(String query);
    }
}
