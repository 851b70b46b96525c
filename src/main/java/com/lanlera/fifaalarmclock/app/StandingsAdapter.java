/*
 * Binds group standings rows from a cursor and supplies sticky section headers for
 * StickyListHeaders. Row values come from column indices held on StandingsFragment. Headers are
 * keyed by the hash of the group name, so each group's rows must be contiguous in the cursor to
 * get a single header. Header creation and binding follow the same split as CursorAdapter's
 * newView and bindView.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import com.lanlera.fifaalarmclock.entity.Images;
import com.uefa.alarm.R;

class StandingsAdapter extends CursorAdapter implements StickyListHeadersAdapter {

    final StandingsFragment standingsFragment;

    public StandingsAdapter(StandingsFragment standingsFragment, Context context, Cursor c) {
        // Auto-requery is off, so new data arrives only when the cursor is swapped or changed.
        super(context, c, false);
        this.standingsFragment = standingsFragment;
        this.context = context;
    }


    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated against the parent without attaching, so the layout params from standings_item
        // take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.standings_item, parent, false);

        StandingsRowHolder holder = new StandingsRowHolder();
        assert view != null;
        holder.rankView = (TextView) view.findViewById(R.id.rank);
        holder.countryFlagView = (ImageView) view.findViewById(R.id.country_flag);
        holder.countryNameView = (TextView) view.findViewById(R.id.country_name);
        holder.roundView = (TextView) view.findViewById(R.id.round);
        holder.winsView = (TextView) view.findViewById(R.id.wins);
        holder.drawsView = (TextView) view.findViewById(R.id.draws);
        holder.lossesView = (TextView) view.findViewById(R.id.losses);
        holder.scoredAndAgainstView = (TextView) view.findViewById(R.id.scored_and_against);
        holder.differenceView = (TextView) view.findViewById(R.id.difference);
        holder.pointsView = (TextView) view.findViewById(R.id.points);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        StandingsRowHolder holder = (StandingsRowHolder) view.getTag();
        // CursorAdapter has already positioned the cursor, and each view reads one column whose
        // index StandingsFragment holds.
        holder.rankView.setText(String.valueOf(cursor.getInt(standingsFragment.paimingColumn)));
        holder.countryFlagView.setImageResource(Images.getFlagResId(cursor.getInt(standingsFragment.countryCodeColumn)));
        holder.countryNameView.setText(cursor.getString(standingsFragment.countryColumn));
        holder.roundView.setText(String.valueOf(cursor.getInt(standingsFragment.changchiColumn)));
        holder.winsView.setText(String.valueOf(cursor.getInt(standingsFragment.shengColumn)));
        holder.drawsView.setText(String.valueOf(cursor.getInt(standingsFragment.pingColumn)));
        holder.lossesView.setText(String.valueOf(cursor.getInt(standingsFragment.fuColumn)));
        // Goals are shown as scored/against; for example, 5 and 2 give "5/2".
        holder.scoredAndAgainstView.setText(cursor.getInt(standingsFragment.jinqiuColumn) + "/" + cursor.getInt(standingsFragment.shiqiuColumn));
        holder.differenceView.setText(String.valueOf(cursor.getInt(standingsFragment.jingshengqiuColumn)));
        holder.pointsView.setText(String.valueOf(cursor.getInt(standingsFragment.jifenColumn)));
    }


    /**
     * Kept for building header views, because getHeaderView receives no context.
     */
    private Context context;


    /**
     * Returns the section header view for the given cursor position, creating it with
     * {@link #newSectionHeaderView(android.content.Context, android.database.Cursor, android.view.View, ViewGroup)}
     * when no view is supplied and binding it with {@link #bindSectionHeader(android.view.View,
     * android.content.Context, android.database.Cursor)}.
     */
    @Override
    public View getHeaderView(int pos, View v, ViewGroup parent) {
        // Checks for a valid cursor the same way CursorAdapter.getView does. Moving mCursor here
        // also changes the position the adapter shares.
        if (!mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!mCursor.moveToPosition(pos)) {
            throw new IllegalStateException("couldn't move cursor to position " + pos);
        }

        View view;
        // A recycled header is rebound as it is; only a null view causes a new header to be
        // inflated.
        view = v == null ? newSectionHeaderView(context, mCursor, v, parent) : v;
        bindSectionHeader(view, context, mCursor);
        return view;

    }

    /**
     * Creates a new header view.
     */
    protected View newSectionHeaderView(Context context, Cursor cursor, View view, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.standings_section_header, parent, false);
        TitleViewHolder holder = new TitleViewHolder();
        assert v != null;
        holder.title = (TextView) v.findViewById(R.id.group_name);

        v.setTag(holder);
        return v;
    }


    protected void bindSectionHeader(View view, Context context, Cursor cursor) {
        // Reads from mCursor rather than the cursor argument, relying on getHeaderView having
        // already moved mCursor to the position.
        String groupName = mCursor.getString(standingsFragment.groupNameColumn);
        TitleViewHolder holder = (TitleViewHolder) view.getTag();
        holder.title.setText(context.getString(R.string.group_name_pattern,groupName));
    }

    @Override
    public long getHeaderId(int pos) {
        // Moves the shared cursor to pos. The list library compares these ids across positions to
        // find where headers change.
        if (!mCursor.moveToPosition(pos)) {
            throw new IllegalStateException("couldn't move cursor to position " + pos);
        }
      // Two rows share a header exactly when their group names have equal hashes. For example,
      // every row in group "A" gets "A".hashCode(), which is 65, widened to long.
      return  mCursor.getString(standingsFragment.groupNameColumn).hashCode();

    }


}
