/*
 * Binds rows of the player-rank cursor to list items. newView inflates a row and stores its child
 * views in a RankViewHolder tag, and bindView fills those views from the current cursor row.
 * Column positions are not looked up here; they are read from the fragment, which caches them in
 * onLoadFinished before handing the cursor over.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.entity.Images;
import com.uefa.alarm.R;

class PlayerRankAdapter extends CursorAdapter {
    final PlayerRankFragment fragment;

    public PlayerRankAdapter(PlayerRankFragment fragment, Context context, Cursor c) {
        // The false flag turns off automatic requery; new data arrives through swapCursor.
        super(context, c, false);
        this.fragment = fragment;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.player_rank_list_item,
                parent, false);
        // presents the ranks
        final RankViewHolder viewHolder = new RankViewHolder();
        assert view != null;
        viewHolder.rank = (TextView) view.findViewById(R.id.player_rank);
        viewHolder.name = (TextView) view.findViewById(R.id.player_name);
        viewHolder.flag = (ImageView) view.findViewById(R.id.country_flag);
        viewHolder.country = (TextView) view.findViewById(R.id.country_name);
        viewHolder.score = (TextView) view.findViewById(R.id.score);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The tag set in newView is read back, so no findViewById calls happen per bind.
        final RankViewHolder viewHolder = (RankViewHolder) view.getTag();
        viewHolder.rank.setText(String.valueOf(cursor.getInt(fragment.rankColumn)));
        viewHolder.name.setText(cursor.getString(fragment.nameColumn));
        // The numeric country code is mapped to a flag drawable through Images.getFlagResId.
        viewHolder.flag.setImageResource(Images.getFlagResId(
                cursor.getInt(fragment.countryCodeColumn)));
        viewHolder.country.setText(cursor.getString(fragment.countryNameColumn));
        viewHolder.score.setText(String.valueOf(cursor.getInt(fragment.scoreColumn)));
    }
}
