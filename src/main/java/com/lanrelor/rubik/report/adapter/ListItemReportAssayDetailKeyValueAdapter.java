/*
 * Shows key/value pairs as rows whose background depends on their place in the list. Each holder
 * keeps the adapter so it can read the stored context when resolving themed background attributes
 * through Utils.getResId. bindData sets the key and value text, then picks a top, center or bottom
 * background.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.KeyValueModel;
import zj.health.patient.utils.Utils;

public class ListItemReportAssayDetailKeyValueAdapter extends MultiTypeFactoryAdapter
{
  Context context;

  public ListItemReportAssayDetailKeyValueAdapter(Context context, List data)
  {
    super(context, data);
    this.context = context;
  }

  /**
   * Reports two view types, while getChildLayoutId returns the same layout for either type.
   */
  public int getViewTypeCount()
  {
    return 2;
  }

  protected final int getChildLayoutId(int type)
  {
    return R.layout.list_item_report_assay_detail_key_value;
  }

  protected final MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int position)
  {
    return new ViewHolder(this, view);
  }

  static class ViewHolder
    implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
  {
    final ListItemReportAssayDetailKeyValueAdapter parentAdapter;
    TextView keyView;
    TextView valueView;
    View itemLayout;

    public ViewHolder(ListItemReportAssayDetailKeyValueAdapter adapter, View view)
    {
      this.parentAdapter = adapter;
      this.keyView = ((TextView)ButterKnife.findById(view, R.id.key));
      this.valueView = ((TextView)ButterKnife.findById(view, R.id.value));
      this.itemLayout = ButterKnife.findById(view, R.id.list_item_detail_layout);
    }

    public final void bindData(Object data, int position, MultiTypeFactoryAdapter parent)
    {
      // Each entry must be a non-null KeyValueModel; its fields are read with no null check.
      KeyValueModel model = (KeyValueModel)data;
      this.keyView.setText(model.key);
      this.valueView.setText(model.value);
      // Top, bottom or middle background depending on the row's place in the list
      if (position == 0)
      {
        // Worked example with three rows: position 0 gets the top background, 1 gets center and 2
        // gets bottom. A single row gets center, since it is both first and last.
        if (parent.getCount() > 1)
          this.itemLayout.setBackgroundResource(Utils.getResId(this.parentAdapter.context, R.attr.bg_list_top_unselect));
        else
          this.itemLayout.setBackgroundResource(Utils.getResId(this.parentAdapter.context, R.attr.bg_list_center_unselect));
      }
      else if (parent.getCount() - 1 == position)
        this.itemLayout.setBackgroundResource(Utils.getResId(this.parentAdapter.context, R.attr.bg_list_bottom_unselect));
      else
        this.itemLayout.setBackgroundResource(Utils.getResId(this.parentAdapter.context, R.attr.bg_list_center_unselect));
      // Padding is zeroed after the background is set, since setting a background drawable can
      // apply that drawable's own padding.
      this.itemLayout.setPadding(0, 0, 0, 0);
    }
  }
}
