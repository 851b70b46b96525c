/*
 * Binds fixture rows from the cursor loaded by CompetitionFragment into schedule list items. Each
 * bind rebuilds a Fixture from the cursor, using column indices cached on the fragment plus the
 * place column and CursorAdapter's row id column. It then formats the time, date, names and group
 * into the row's views, and attaches listeners that carry that Fixture to the detail screen or to
 * the alarm task.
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

import com.lanlera.fifaalarmclock.entity.CountryCode;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.entity.Images;
import com.uefa.alarm.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FixtureAdapter extends CursorAdapter {

    final CompetitionFragment fragment;

    public FixtureAdapter(CompetitionFragment fragment, Context context, Cursor c) {
        // Auto-requery is off, so the adapter sees new data only through swapCursor from the
        // loader.
        super(context, c, false);
        this.fragment =fragment;
        this.cursor = c;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // groupNames and groupColors are resource arrays indexed by fixture type, like groupIcons.
        // A type must be a valid index in all three; groupIcons allows 0 to 4.
        groupNames = context.getResources().getStringArray(R.array.grou_name);
        groupColors = context.getResources().getIntArray(R.array.group_color);

    }

    private Context context;
    private LayoutInflater inflater;
    private Cursor cursor;
    /**
     * Icons indexed by fixture type, in the same order as the group name and color arrays.
     */
    private int[] groupIcons = new int[]{R.drawable.ic_group_xiao, R.drawable.ic_group_eight, R.drawable.ic_group_four, R.drawable.ic_group_two, R.drawable.ic_group_final};
    private int[] groupColors;
    private String[] groupNames;

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // The row is inflated without a parent. Its holder goes in the tag so bindView can reach
        // the views without searching again.
        View view = inflater.inflate(R.layout.schedule_item, null);
        FixtureViewHolder viewHolder = new FixtureViewHolder();
        viewHolder.rowView = view;
        viewHolder.timeBackgroundView = (ImageView) view.findViewById(R.id.time_bg);
        viewHolder.timeView = (TextView) view.findViewById(R.id.time);
        viewHolder.countryAFlagView = (ImageView) view.findViewById(R.id.coutry_a_img);
        viewHolder.countryANameView = (TextView) view.findViewById(R.id.coutry_a_name);
        viewHolder.countryBFlagView = (ImageView) view.findViewById(R.id.coutry_b_img);
        viewHolder.countryBNameView = (TextView) view.findViewById(R.id.coutry_b_name);
        viewHolder.vsImageView = (ImageView) view.findViewById(R.id.vs_img);
        viewHolder.scoreView = (TextView) view.findViewById(R.id.score);
        viewHolder.groupNameView = (TextView) view.findViewById(R.id.group_name);
        viewHolder.dateView = (TextView) view.findViewById(R.id.date);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        FixtureViewHolder holder = (FixtureViewHolder) view.getTag();
        Fixture fixture = new Fixture();
        // mRowIDColumn is CursorAdapter's own index of the _id column.
        fixture.setFixtureId(cursor.getInt(mRowIDColumn));
        fixture.setStartTime(cursor.getLong(fragment.timeColumn));
        fixture.setCountryA(cursor.getString(fragment.countryAColumn));
        fixture.setCountryB(cursor.getString(fragment.countryBColumn));
        fixture.setGroupName(cursor.getString(fragment.groupNameColumn));
        fixture.setType(cursor.getInt(fragment.typeColumn));
        fixture.setPlace(cursor.getString(cursor.getColumnIndexOrThrow("place")));
        fixture.setCountryACode(cursor.getInt(fragment.countryACodeColumn));
        fixture.setCountryBCode(cursor.getInt(fragment.countryBCodeColumn));
        fixture.setRingtone(cursor.getString(fragment.ringtoneColumn));
        fixture.setReminderOffset(cursor.getInt(fragment.offsetColumn));
        fixture.setScoreA(cursor.getInt(fragment.scoreAColumn));
        fixture.setScoreB(cursor.getInt(fragment.scoreBColumn));
        fixture.setAlarmEnabled(cursor.getInt(fragment.enabledColumn) == 1);


        // Start time is stored in seconds and Date needs milliseconds; for example, 3600 becomes
        // 3600000.
        Date date = new Date(fixture.getStartTime() * 1000);
        // Formatted in the device's default time zone as 24-hour time with a spaced colon, for
        // example "20 : 00".
        String timeStr = new SimpleDateFormat("HH : mm").format(date);
        holder.timeView.setText(timeStr);
        // The name looked up from the country code is preferred. When that lookup is empty, the
        // stored country text is shown instead.
        String countryAName = TextUtils.isEmpty(CountryCode.getCountryName(fixture.getCountryACode())) ? fixture.getCountryA() : CountryCode.getCountryName(fixture.getCountryACode());
        String countryBName = TextUtils.isEmpty(CountryCode.getCountryName(fixture.getCountryBCode())) ? fixture.getCountryB() : CountryCode.getCountryName(fixture.getCountryBCode());
        holder.countryANameView.setText(countryAName);
        holder.countryBNameView.setText(countryBName);
        String dateText = new SimpleDateFormat(context.getString(R.string.c_date_format)).format(date);
        holder.dateView.setText(dateText);

        {
            // The score is always hidden and the vs image shown, whatever scores the row holds.
            holder.scoreView.setVisibility(View.GONE);
            holder.vsImageView.setVisibility(View.VISIBLE);

        }


        int countryAResId = Images.getBadgeResId(fixture.getCountryACode());
        int countryBResId = Images.getBadgeResId(fixture.getCountryBCode());
        holder.countryAFlagView.setImageResource(countryAResId);
        holder.countryBFlagView.setImageResource(countryBResId);
        // TimeBackGround
        holder.timeBackgroundView.setImageResource( R.drawable.schedule_alarm_on);

        // TimeView
        holder.timeView.setTextColor(fragment.getActivity().getResources().getColor(R.color.sc_time_select));

        // GroupName
        String groupName = fixture.getType()==0?String.format(groupNames[0],fixture.getGroupName()):groupNames[fixture.getType()];
        holder.groupNameView.setText(groupName);
        holder.groupNameView.setTextColor(groupColors[fixture.getType()]);
        holder.groupNameView.setCompoundDrawablesWithIntrinsicBounds(groupIcons[fixture.getType()], 0, 0, 0);

        holder.rowView.setClickable(true);
        // Views are recycled, so new listeners are made on each bind, each holding this row's
        // Fixture. Tapping the row opens the detail screen; tapping the time background turns the
        // alarm off.
        holder.rowView.setOnClickListener(new FixtureDetailClickListener(this,fixture));
        holder.timeBackgroundView.setOnClickListener(new FixtureAlarmClickListener(this,fixture));


    }


}
