package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * The item list for rows of several types.
 */
public abstract class ItemListMultiTypeFragment<T> extends ItemListFragment<T> {

    @Override
    protected abstract MultiTypeFactoryAdapter<T> createAdapter(List<T> items);
}
