/*
 * Feeds the home screen grid from the static title and icon lists held by HomeActivity, with one
 * cell per title. Each cell shows its title and loads a thumbnail with Glide from a remote image
 * folder, using the icon name. Taps on the image go to HomeItemClickListener along with the cell's
 * position.
 */
package com.braralio.kidnappersimulator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.HomeItemHolder> {
    Context context;

    public HomeGridAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HomeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_screen, parent, false);
        return new HomeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeItemHolder holder, final int position) {
        // Titles and icons are read at the same index, so subcategoryIcons must be at least as
        // long as subcategoryTitles, or binding throws IndexOutOfBoundsException.
        holder.titleView.setText(HomeActivity.subcategoryTitles.get(position));
        //load category thumbnail
        Glide.with(context)
                .load("http://content.example/images/subcategory/" + HomeActivity.subcategoryIcons.get(position))
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new HomeItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count comes from the titles alone; the grid only reflects changes to the static
        // lists after it is notified of them.
        return HomeActivity.subcategoryTitles.size();
    }

    /**
     * Caches the icon and title views, looked up once for each inflated item_home_screen layout.
     */
    public class HomeItemHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        public HomeItemHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.screen_icon);
            titleView = itemView.findViewById(R.id.screen_title);
        }
    }
}
