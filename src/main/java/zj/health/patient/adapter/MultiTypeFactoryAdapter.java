package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import zj.health.patient.model.MultiTypeViewTypeListener;

/**
 * A FactoryAdapter whose rows have several view types: the type of a row is its item's getType()
 * (MultiTypeViewTypeListener) unless the subclass says otherwise, and each type has its layout
 * (getChildLayoutId) and its holder (createViewHolder(View, type)).
 */
public abstract class MultiTypeFactoryAdapter<T> extends FactoryAdapter<T> {

    public MultiTypeFactoryAdapter(Context context, List<? extends T> items) {
        super(context, items);
    }

    @Override
    public int getItemViewType(int position) {
        return ((MultiTypeViewTypeListener) getItem(position)).getType();
    }

    protected int getChildLayoutId(int type) {
        throw new IllegalStateException(getClass().getName() + " names no layout for type " + type);
    }

    protected MultiTypeViewHolderFactory<T> createViewHolder(View view, int type) {
        throw new IllegalStateException(getClass().getName() + " creates no view holder");
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MultiTypeViewHolderFactory<T> holder;
        if (convertView == null) {
            int type = getItemViewType(position);
            convertView = inflater.inflate(getChildLayoutId(type), parent, false);
            holder = createViewHolder(convertView, type);
            convertView.setTag(holder);
        } else {
            holder = (MultiTypeViewHolderFactory<T>) convertView.getTag();
        }
        holder.init(getItem(position), position, this);
        return convertView;
    }

    /**
     * Binds one row of a multi-type list. Holders override one of init, bind or bindData.
     */
    public interface MultiTypeViewHolderFactory<T> {
        default void init(T item, int position, MultiTypeFactoryAdapter<?> adapter) {
            bind(item, position, adapter);
        }

        default void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            bindData(item, position, adapter);
        }

        default void bindData(Object item, int position, MultiTypeFactoryAdapter adapter) {
        }
    }
}
