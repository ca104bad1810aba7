/*
 * List adapter that shows battery stat items in the platform's one-line row layout and fills each
 * row from the item's text field.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.battery.info.BatteryStatItem;

/**
 * Shows each item's formatted text in a one-line row.
 */
public final class BatteryInfoAdapter extends ArrayAdapter<BatteryStatItem> {
    public BatteryInfoAdapter(Context context, List<BatteryStatItem> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 has a TextView as its root; super reuses
        // convertView when one is given.
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Replaces the default text, which ArrayAdapter takes from toString, with the item's text
        // field.
        row.setText(getItem(position).text);
        return row;
    }
}
