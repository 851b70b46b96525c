/*
 * Binds rows of a match schedule cursor to list items. Each row becomes a Fixture, and one of
 * three looks is chosen for it: a finished match with its score, an upcoming match with the alarm
 * on, or one with the alarm off. Column indexes are looked up once per cursor and reused for every
 * row, so updateColumnIndexes must run for any cursor with a different column layout. The click
 * listeners it installs each carry that row's Fixture and reach back through the fragment field to
 * save alarms or open details.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.util.DrawableUtil;
import com.lanlera.fifaalarmclock.entity.CountryCode;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.entity.Images;
import com.uefa.alarm.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScheduleAdapter extends CursorAdapter{
    /**
     * Owning screen. The click listeners use it to save alarms and open the detail activity, and
     * bindView reads colors through its activity.
     */
    final ScheduleFragment fragment;
    /**
     * Context used for inflating rows, showing toasts and reading the date format string.
     */
    Context context;
    /**
     * Cached positions of the cursor columns, set by updateColumnIndexes so that bindView needs no
     * name lookup per row.
     */
    protected int idColumn;
    private int countryAColumn;
    private int countryBColumn;
    private int timeColumn;
    private int groupNameColumn;
    private int typeColumn;
    private int enabledColumn;
    private int countryACodeColumn;
    private int countryBCodeColumn;
    private int ringtoneColumn;
    private int offsetColumn;
    private int aScoreColumn;
    private int bScoreColumn;
    private LayoutInflater inflater;
    /**
     * Group labels indexed by fixture type. Entry 0 is a format pattern that takes the group name;
     * the other entries are shown as they are.
     */
    private String[] groupNames;
    /**
     * Text colors indexed by fixture type, the same way as groupNames.
     */
    private int[] groupColors;

    /**
     * Icons indexed by fixture type. Because of this table, bindView throws
     * ArrayIndexOutOfBoundsException for any type outside 0 to 4.
     */
    private int[] groupIcons = new int[]{
            R.drawable.ic_group_xiao,
            R.drawable.ic_group_eight,
            R.drawable.ic_group_four,
            R.drawable.ic_group_two,
            R.drawable.ic_group_final
    };

    /**
     * Passing false turns off automatic requery, so the adapter does not requery the cursor
     * itself; new data has to come in as a new cursor.
     */
    public ScheduleAdapter(ScheduleFragment fragment, Context context, Cursor c) {
        super(context, c, false);
        this.fragment=fragment;
        this.context = context;
        // Column indexes must be known before any row is bound; with a null cursor they are reset
        // to -1.
        updateColumnIndexes(c);
        this.inflater = LayoutInflater.from(this.context);
        groupNames = context.getResources().getStringArray(R.array.grou_name);
        groupColors = context.getResources().getIntArray(R.array.group_color);
    }

    /**
     * Puts the cached columns back to -1, which stands for no cursor.
     */
    private void resetColumnIndexes() {
        idColumn = -1;
        countryAColumn = -1;
        countryBColumn = -1;
        timeColumn = -1;
        aScoreColumn = -1;
        bScoreColumn = -1;
        groupNameColumn = -1;
        typeColumn = -1;
        enabledColumn = -1;
        countryACodeColumn = -1;
        countryBCodeColumn = -1;
    }

    /**
     * Throws IllegalArgumentException if any listed column is missing, so the schedule query must
     * return every one of them.
     */
    public void updateColumnIndexes(Cursor cursor) {
        if (cursor != null) {
            idColumn = cursor.getColumnIndexOrThrow("_id");
            countryAColumn = cursor.getColumnIndexOrThrow("country_a");
            countryBColumn = cursor.getColumnIndexOrThrow("country_b");
            timeColumn = cursor.getColumnIndexOrThrow("time");
            aScoreColumn = cursor.getColumnIndexOrThrow("a_score");
            bScoreColumn = cursor.getColumnIndexOrThrow("b_score");
            groupNameColumn = cursor.getColumnIndexOrThrow("group_name");
            typeColumn = cursor.getColumnIndexOrThrow("type");
            enabledColumn = cursor.getColumnIndexOrThrow("enabled");
            countryACodeColumn = cursor.getColumnIndexOrThrow("country_a_code");
            countryBCodeColumn = cursor.getColumnIndexOrThrow("country_b_code");
            ringtoneColumn = cursor.getColumnIndexOrThrow("ringtone");
            offsetColumn = cursor.getColumnIndexOrThrow("offset");
        } else {
            resetColumnIndexes();
        }
    }

    @Override
    public Object getItem(int position) {
        Cursor cursor = getCursor();
        // Returns the row's kickoff time as a boxed Long instead of a row object. It gives 0 when
        // there is no cursor or the position is out of range, because moveToPosition then returns
        // false.
        long time = (cursor != null && cursor.moveToPosition(position))? cursor.getLong(timeColumn) :0;
        return time;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflating with a null parent drops the layout params of the layout's root.
        View view = inflater.inflate(R.layout.schedule_item, null);
        ScheduleViewHolder holder = new ScheduleViewHolder();
        holder.itemView = view;
        holder.timeBackgroundView = (ImageView) view.findViewById(R.id.time_bg);
        holder.timeView = (TextView) view.findViewById(R.id.time);
        holder.countryAImageView = (ImageView) view.findViewById(R.id.coutry_a_img);
        holder.countryANameView = (TextView) view.findViewById(R.id.coutry_a_name);
        holder.countryBImageView = (ImageView) view.findViewById(R.id.coutry_b_img);
        holder.countryBNameView = (TextView) view.findViewById(R.id.coutry_b_name);
        holder.vsImageView = (ImageView) view.findViewById(R.id.vs_img);
        holder.scoreView = (TextView) view.findViewById(R.id.score);
        holder.groupNameView = (TextView) view.findViewById(R.id.group_name);
        holder.dateView = (TextView) view.findViewById(R.id.date);
        // The holder kept in the tag lets bindView reach each child of a recycled row without
        // calling findViewById again.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ScheduleViewHolder holder = (ScheduleViewHolder) view.getTag();
        // A new Fixture is built on every bind, so each listener created below keeps the values of
        // this row only.
        Fixture fixtureObject = new Fixture();
        fixtureObject.setFixtureId(cursor.getInt(idColumn));
        fixtureObject.setStartTime(cursor.getLong(timeColumn));
        fixtureObject.setCountryA(cursor.getString(countryAColumn));
        fixtureObject.setCountryB(cursor.getString(countryBColumn));
        fixtureObject.setGroupName(cursor.getString(groupNameColumn));
        fixtureObject.setType(cursor.getInt(typeColumn));
        // Unlike the cached columns, the place column is looked up by name on every bind, and it
        // throws if the column is missing.
        fixtureObject.setPlace(cursor.getString(cursor.getColumnIndexOrThrow("place")));
        fixtureObject.setCountryACode(cursor.getInt(countryACodeColumn));
        fixtureObject.setCountryBCode(cursor.getInt(countryBCodeColumn));
        fixtureObject.setRingtone(cursor.getString(ringtoneColumn));
        fixtureObject.setReminderOffset(cursor.getInt(offsetColumn));
        fixtureObject.setScoreA(cursor.getInt(aScoreColumn));
        fixtureObject.setScoreB(cursor.getInt(bScoreColumn));
        // The alarm flag is stored as an integer, and only 1 counts as on.
        fixtureObject.setAlarmEnabled(cursor.getInt(enabledColumn) == 1);

        // The stored time is in seconds and Date needs milliseconds. For example, 1402700000
        // becomes 1402700000000.
        Date date = new Date(fixtureObject.getStartTime() * 1000L);
        // Formats in the device's default time zone and locale.
        SimpleDateFormat df = new SimpleDateFormat("HH : mm");
        holder.timeView.setText(df.format(date));

        // Uses the CountryCode name for the team code when there is one, and falls back to the raw
        // name stored in the row when it is null or empty.
        String txtACountryName = (TextUtils.isEmpty(CountryCode.getCountryName(fixtureObject.getCountryACode()))) ? fixtureObject.getCountryA() : CountryCode.getCountryName(fixtureObject.getCountryACode());
        String txtBCountryName = (TextUtils.isEmpty(CountryCode.getCountryName(fixtureObject.getCountryBCode()))) ? fixtureObject.getCountryB() : CountryCode.getCountryName(fixtureObject.getCountryBCode());
        holder.countryANameView.setText(txtACountryName);
        holder.countryBNameView.setText(txtBCountryName);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.context.getString(R.string.c_date_format));
        holder.dateView.setText(simpleDateFormat.format(date));

        // Rows are recycled, so the score, vs image and click state left by an earlier bind are
        // reset here before a branch below sets them.
        holder.scoreView.setVisibility(View.GONE);
        holder.vsImageView.setVisibility(View.VISIBLE);
        holder.timeBackgroundView.setClickable(false);
        holder.timeBackgroundView.setOnClickListener(null);
        holder.itemView.setClickable(false);

        int countryABadgeResId = 0;
        int countryBBadgeResId = 0;
        // Team badges are used only when both codes are positive; otherwise both sides show the
        // badge chosen by the fixture type.
        if (fixtureObject.getCountryACode() > 0 && fixtureObject.getCountryBCode() > 0) {
            countryABadgeResId = Images.getBadgeResId(fixtureObject.getCountryACode());
            countryBBadgeResId = Images.getBadgeResId(fixtureObject.getCountryBCode());
        } else {
            countryABadgeResId = Images.getBadgeResId(fixtureObject.getType());
            countryBBadgeResId = Images.getBadgeResId(fixtureObject.getType());
        }
        holder.countryAImageView.setImageResource(countryABadgeResId);
        holder.countryBImageView.setImageResource(countryBBadgeResId);

        // For type 0 the group name is filled into the pattern in groupNames[0]; every other type
        // shows its own fixed label.
        String groupName= fixtureObject.getType()==0?String.format(groupNames[0],fixtureObject.getGroupName()):groupNames[fixtureObject.getType()] ;
        holder.groupNameView.setText(groupName);
        holder.groupNameView.setTextColor(groupColors[fixtureObject.getType()]);
        holder.groupNameView.setCompoundDrawablesWithIntrinsicBounds(groupIcons[fixtureObject.getType()], 0, 0, 0);

        // Both times are in milliseconds, and dividing by 1000 and 60 gives whole minutes since
        // kickoff. For example, 10,560,000 ms is 176 minutes, which is past; exactly 175 is not,
        // and a future kickoff gives a negative value.
        long now = new Date().getTime();
        // a match counts as over 175 minutes after kickoff
        boolean past = (now - date.getTime()) / 1000 / 60 > 175;
        // The row listener is set in every branch, with the past flag fixed at this bind.
        holder.itemView.setOnClickListener(new PastFixtureClickListener(this,past,fixtureObject));
        if (past) {
            // Replaces the HH : mm text set above with the minutes only.
            SimpleDateFormat minuteFormat = new SimpleDateFormat(": mm");
            holder.timeView.setText(minuteFormat.format(date));
            holder.timeBackgroundView.setImageResource(R.drawable.schedule_alarm_past);
            holder.timeView.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.sc_time_normal));
            String a_score;
            String b_score;

            // Negative scores on both sides mean no result is stored yet, which shows as --:--. If
            // only one side is negative, the raw numbers are shown.
            if (fixtureObject.getScoreA() < 0 && fixtureObject.getScoreB() < 0) {
                a_score = "--";
                b_score = "--";
            } else {
                a_score = String.valueOf(fixtureObject.getScoreA());
                b_score = String.valueOf(fixtureObject.getScoreB());
            }
            holder.scoreView.setText(a_score + ":" + b_score);
            holder.scoreView.setVisibility(View.VISIBLE);
            holder.vsImageView.setVisibility(View.GONE);
            // Past rows stay clickable, so a tap shows the match-over toast.
            holder.itemView.setClickable(true);
            // gray out the losing side
            if (fixtureObject.getScoreA() > fixtureObject.getScoreB()) {
                // Graying starts from the badge resource ids chosen above. With equal scores
                // neither branch runs, so both badges keep their color.
                holder.countryBImageView.setImageDrawable(DrawableUtil.getGrayDrawable( countryBBadgeResId));
            } else if (fixtureObject.getScoreA() < fixtureObject.getScoreB()) {
                holder.countryAImageView.setImageDrawable(DrawableUtil.getGrayDrawable( countryABadgeResId));
            }

        } else if (cursor.getInt(enabledColumn) == 1) {
            // Upcoming with the alarm on: the time badge shows the on state, and tapping it turns
            // the alarm off.
            holder.timeBackgroundView.setImageResource(R.drawable.schedule_alarm_on);
            holder.timeView.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.sc_time_select));
            holder.itemView.setClickable(true);
            holder.timeBackgroundView.setClickable(true);
            holder.timeBackgroundView.setOnClickListener(new AlarmOffClickListener(this,fixtureObject));
        } else {
            // Upcoming with the alarm off: tapping the time badge turns the alarm on.
            holder.timeBackgroundView.setImageResource(R.drawable.schedule_alarm_off);
            holder.timeView.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.sc_time_normal));
            holder.timeBackgroundView.setClickable(true);
            holder.itemView.setClickable(true);
            holder.timeBackgroundView.setOnClickListener(new AlarmOnClickListener(this,fixtureObject));
        }
    }



}
