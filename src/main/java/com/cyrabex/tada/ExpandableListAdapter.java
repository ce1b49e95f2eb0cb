/*
 * Adapts an ordered list of header strings and a map from each header to its lines into the group
 * and child rows of an expandable list. The list asks for counts, items and views by position;
 * each lookup goes from group position to header and then through the map to that header's lines.
 * Both group and child rows are filled by one helper that reuses or inflates a single-text row and
 * sets its text.
 */
package com.cyrabex.tada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Groups are the headers in order; each group's children are the lines mapped to its header.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> headers;
    /**
     * Keyed by header text, so every header in headers needs an entry here: the child lookups call
     * size() or get() on the result directly.
     */
    private final HashMap<String, List<String>> lines;

    public ExpandableListAdapter(Context context, List<String> headers, HashMap<String, List<String>> lines) {
        this.context = context;
        this.headers = headers;
        this.lines = lines;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return lines.get(headers.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return lines.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Both built-in layouts passed in have a lone TextView as their root, which is why the cast
     * below holds; inflating with attachToRoot false leaves adding the row to the list itself.
     */
    private View text(int layout, String text, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView).setText(text);
        return convertView;
    }
}
