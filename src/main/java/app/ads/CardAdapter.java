package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Each card is built in code on every getView call; convertView is not reused.
 */
public class CardAdapter extends BaseAdapter {

    private int itemWidth;
    private Context context;
    private ArrayList<LocalAd> items = new ArrayList<LocalAd>();


    public CardAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The position doubles as the id, so ids change when setItems reorders the list.
     */
    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        // Place references
        final LocalAd item = items.get(position);
        // Captured as final so the click listener can use it.
        final String adId = item.getId();

        // Outer card
        final int pad = itemWidth / 40;
        LinearLayout analogClock = new LinearLayout(context);
        analogClock.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth + (itemWidth / 5)));
        // Colors are ARGB; this grey shows as a pad-wide border around the white container.
        analogClock.setBackgroundColor(0xffd7d7d9);
        analogClock.setPadding(pad, pad, pad, pad);

        // Inner container
        RelativeLayout container = new RelativeLayout(context);
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.setPadding(pad, pad, pad, pad);
        analogClock.addView(container);
        container.setBackgroundColor(0xfffdfdfd);

        // Title at the bottom
        TextView top = new TextView(context);
        RelativeLayout.LayoutParams layoutTopParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT equals RelativeLayout.TRUE (-1), which this rule reads as on.
        layoutTopParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.LayoutParams.MATCH_PARENT);
        top.setPadding(pad, 0, pad, pad);
        top.setLayoutParams(layoutTopParams);

        top.setTextColor(0xff000000);
        top.setMaxLines(1);
        top.setEllipsize(TextUtils.TruncateAt.END);
        top.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        top.setText(item.getTitle());
        // The image frame is placed ABOVE this view, which needs an id for that.
        top.setId(View.generateViewId());

        // Image frame
        RelativeLayout view = new RelativeLayout(context);
        RelativeLayout.LayoutParams viewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewLayoutParams.setMargins(pad / 3, pad / 3, pad / 3, pad / 3);
        view.setLayoutParams(viewLayoutParams);
        view.setPadding(pad, pad, pad, pad);

        container.addView(view);
        container.addView(top);

        view.setBackgroundColor(0xffd7d7d9);
        viewLayoutParams.addRule(RelativeLayout.ABOVE, top.getId());

        // Spinning progressbar
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setBackgroundColor(0x00ffffff);
        RelativeLayout.LayoutParams progressLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        progressBar.setLayoutParams(progressLayoutParams);
        view.addView(progressBar);

        // Net image
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imageLayoutParams);

        imageView.setBackgroundColor(0x00ffffff);

        view.addView(imageView);

        // Picasso loads asynchronously; until the image arrives, the spinner added earlier shows
        // through the transparent image view.
        Picasso.get().load(item.getLogo()).into(imageView);

        TextView badgeText = new TextView(context);
        // Children added later draw on top, so the badge sits over the image frame.
        container.addView(badgeText);

        RelativeLayout.LayoutParams viewBadgeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        viewBadgeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.LayoutParams.MATCH_PARENT);
        viewBadgeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.LayoutParams.MATCH_PARENT);
        badgeText.setPadding(pad, 0, pad, 0);
        badgeText.setLayoutParams(viewBadgeParams);

        badgeText.setTextColor(0xffffffff);
        badgeText.setBackgroundColor(0xff84c000);
        badgeText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        badgeText.setText("Free");

        analogClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity. Clicks are forwarded only when it is a
                // LocalAdActivity.
                Activity activity = (Activity) context;
                if (activity != null && activity instanceof LocalAdActivity) {
                    ((LocalAdActivity) activity).onAdClick(context, item.getPacket(), adId);
                }
            }
        });

        return analogClock;
    }

    /**
     * Copies the caller's list, so its later changes show only after another setItems. A null list
     * throws inside addAll and is caught, leaving the adapter empty.
     */
    public void setItems(ArrayList<LocalAd> items) {
        try {
            this.items.clear();
            this.items.addAll(items);
        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }
}
