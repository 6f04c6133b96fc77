/*
 * Builds one card view per LocalAd in an owned list for a list or grid: a grey border around a
 * white panel, an image frame where a spinner sits under the logo that Picasso loads, a one-line
 * title along the bottom, and a green "Free" badge at the top right. All sizes come from
 * itemWidth. setItems replaces the list and tells the adapter to redraw, and getView reads that
 * list by position. Clicking a card passes the ad's packet and id to the hosting LocalAdActivity.
 * A new view tree is built on each getView call.
 */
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

public class CardAdapter extends BaseAdapter {

    /**
     * Card width in pixels; the card's height and every padding and margin are derived from it.
     */
    private int itemWidth;
    private Context context;
    /**
     * The adapter keeps this one list instance; setItems refills it in place, so getCount and
     * getView always read the same object.
     */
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

    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and change when setItems
        // reorders the items.
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        // Place references
        final LocalAd item = items.get(position);
        final String adId = item.getId();

        // Outer card
        final int pad = itemWidth / 40;
        LinearLayout card = new LinearLayout(context);
        // Height is a fifth taller than the width: with itemWidth 400 the card is 400 by 480 px.
        card.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth + (itemWidth / 5)));
        card.setBackgroundColor(0xffd7d7d9);
        card.setPadding(pad, pad, pad, pad);

        // Inner container
        RelativeLayout container = new RelativeLayout(context);
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.setPadding(pad, pad, pad, pad);
        card.addView(container);
        container.setBackgroundColor(0xfffdfdfd);

        // Title at the bottom
        TextView title = new TextView(context);
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT and RelativeLayout.TRUE are both -1, so this value switches the boolean
        // rule on.
        titleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.LayoutParams.MATCH_PARENT);
        title.setPadding(pad, 0, pad, pad);
        title.setLayoutParams(titleLayoutParams);

        title.setTextColor(0xff000000);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        title.setText(item.getTitle());
        // The image frame is placed ABOVE this view, which needs an id for that.
        title.setId(View.generateViewId());

        // Image frame
        RelativeLayout imageFrame = new RelativeLayout(context);
        RelativeLayout.LayoutParams imageFrameLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // With pad 10, integer division gives a 3 px margin, leaving a thin strip of the panel
        // around the grey frame.
        imageFrameLayoutParams.setMargins(pad / 3, pad / 3, pad / 3, pad / 3);
        imageFrame.setLayoutParams(imageFrameLayoutParams);
        imageFrame.setPadding(pad, pad, pad, pad);

        container.addView(imageFrame);
        container.addView(title);

        imageFrame.setBackgroundColor(0xffd7d7d9);
        // The rule is added to a params object that is already attached to imageFrame, so it still
        // applies at layout. It depends on the title's generated id, so it must come after setId.
        imageFrameLayoutParams.addRule(RelativeLayout.ABOVE, title.getId());

        // Spinning progressbar
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setBackgroundColor(0x00ffffff);
        RelativeLayout.LayoutParams progressLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        progressBar.setLayoutParams(progressLayoutParams);
        // The spinner is added before the image view, so the image view draws on top of it once
        // the logo arrives.
        imageFrame.addView(progressBar);

        // Net image
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imageLayoutParams);

        imageView.setBackgroundColor(0x00ffffff);

        imageFrame.addView(imageView);

        // Picasso loads the logo asynchronously; until then the transparent image view leaves the
        // spinner visible.
        Picasso.get().load(item.getLogo()).into(imageView);

        TextView badgeText = new TextView(context);
        // Added last, so the badge draws above the image frame in the panel's top-right corner.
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

        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a LocalAdActivity host gets the click. It receives the item's packet and
                // the adId captured when the view was built.
                Activity activity = (Activity) context;
                if (activity != null && activity instanceof LocalAdActivity) {
                    ((LocalAdActivity) activity).onAdClick(context, item.getPacket(), adId);
                }
            }
        });

        return card;
    }

    /**
     * Copies the given items into the owned list. If addAll throws, for example on a null
     * argument, the exception is printed and the list stays empty; notifyDataSetChanged still
     * runs, so the view redraws either way.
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
