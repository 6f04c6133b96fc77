package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.h.a.a.a_2;

import com.anchorfree.partner.api.f.d_2;
import com.zentevio.unlimatedapp.R;
import com.zentevio.unlimatedapp.mainactivitys.HomeMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The server list: a flag and the country's name a row. A tap saves the region for the next start
 * ("sname", "simage"), hands it to the home screen and closes the list.
 */
public class RegionListAdapter extends RecyclerView.Adapter<RegionListAdapter.RegionHolder> {

    private final Activity activity;
    private List<d_2> regions = new ArrayList<>();

    public RegionListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setRegions(List<d_2> regions) {
        this.regions = regions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RegionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RegionHolder(LayoutInflater.from(activity).inflate(R.layout.item_region, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RegionHolder holder, int position) {
        final d_2 region = regions.get(position);
        // The flag is the drawable named by the code, as on the home screen.
        holder.flag.setImageResource(activity.getResources().getIdentifier("drawable/" + region.a(), null, activity.getPackageName()));
        holder.name.setText(new Locale("", region.a()).getDisplayCountry());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.b("sname", region.a());
                a_2.b("simage", region.a());
                HomeMainActivity.getInstance().onRegionSelected(region);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    static class RegionHolder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;

        RegionHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.region_flag);
            name = itemView.findViewById(R.id.region_name);
        }
    }
}
