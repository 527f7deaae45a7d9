package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * List adapter over a list of items: each row is inflated from the layout the subclass names and
 * bound by the view holder it creates. Subclasses are written in two dialects (createFactory or
 * createViewHolder, getLayoutResourceId or getLayoutId; holders with init, bind or bindData), so
 * each hook hands on to the other name by default.
 */
public abstract class FactoryAdapter<T> extends BaseAdapter {
    public List<T> items;
    public Context context;
    protected LayoutInflater inflater;

    public FactoryAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    @SuppressWarnings("unchecked")
    public FactoryAdapter(Context context, List<? extends T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items == null ? new ArrayList<T>() : (List<T>) items;
    }

    protected ViewHolderFactory<T> createFactory(View view) {
        return createViewHolder(view);
    }

    protected ViewHolderFactory<T> createViewHolder(View view) {
        throw new IllegalStateException(getClass().getName() + " creates no view holder");
    }

    protected int getLayoutResourceId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<T> holder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResourceId(), parent, false);
            holder = createFactory(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderFactory<T>) convertView.getTag();
        }
        holder.init(getItem(position), position, this);
        return convertView;
    }

    public void setItems(List<? extends T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void add(T[] array) {
        Collections.addAll(items, array);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * Binds one row. Holders override one of init, bind or bindData.
     */
    public interface ViewHolderFactory<T> {
        default void init(T item, int position, FactoryAdapter<T> adapter) {
            bind(item, position);
        }

        default void bind(Object item, int position) {
            bindData(item, position);
        }

        default void bindData(Object item, int position) {
        }
    }

    /**
     * A holder that binds from the item alone. Subclasses override one of init, bind, bindData or
     * bindItem.
     */
    public abstract static class ViewHolderFactoryAdapter<T> implements ViewHolderFactory<T> {
        @Override
        public void init(T item, int position, FactoryAdapter<T> adapter) {
            init(item);
        }

        public void init(T item) {
            bind(item);
        }

        public void bind(Object item) {
            bindData(item);
        }

        public void bindData(Object item) {
            bindItem(item);
        }

        public void bindItem(Object item) {
        }
    }

    /**
     * An item that shows as a single line of text.
     */
    public interface AdapterSingleKeyListener {
        String getKey();
    }
}
