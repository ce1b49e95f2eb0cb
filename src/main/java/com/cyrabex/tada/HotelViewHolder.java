/*
 * Holds the three views of one hotel row, looking each one up once so that an adapter can reuse
 * this holder when it binds rows.
 */
package com.cyrabex.tada;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class HotelViewHolder extends RecyclerView.ViewHolder {
    public TextView hotelname;
    public CardView website;
    public CardView phone;
    /**
     * Each view is looked up by its id inside the row, so the row layout must contain all three
     * ids.
     */
    public HotelViewHolder(final View itemView) {
        super(itemView);
        hotelname = itemView.findViewById(R.id.hotelname);
        phone = itemView.findViewById(R.id.phone);
        website = itemView.findViewById(R.id.website);
    }
}
