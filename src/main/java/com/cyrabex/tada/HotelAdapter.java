/*
 * Binds a list of Hotel objects to rows inflated from hotel_item, one row per hotel. On each bind
 * it sets the name text and gives the holder's phone and website views fresh click listeners.
 * Those listeners hand off to other apps: a dial intent built from a tel: URI and a view intent
 * built from the stored website string.
 */
package com.cyrabex.tada;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lists hotels: each row shows the name, the phone card dials the number and the website card
 * opens the site.
 */
public class HotelAdapter extends RecyclerView.Adapter<HotelViewHolder> {
    private final Context context;
    private final List<Hotel> hotels;

    public HotelAdapter(Context context, List<Hotel> hotels) {
        this.context = context;
        this.hotels = hotels;
    }

    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotelViewHolder(LayoutInflater.from(context).inflate(R.layout.hotel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HotelViewHolder holder, int position) {
        // Declared final so the two anonymous listeners can capture it; each listener keeps the
        // hotel from this bind.
        final Hotel hotel = hotels.get(position);
        holder.hotelname.setText(hotel.name);
        // Listeners are replaced on every bind, so a recycled holder never dials or opens the
        // hotel it showed before.
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the number in a dialer; nothing calls until the user
                // confirms there.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotel.phone)));
            }
        });
        holder.website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored website string is parsed as given, so it has to be a full URI with a
                // scheme for a browser to take it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(hotel.website)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }
}
