package com.lormeno.nexx4.android.mobile.ui.settings.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import gr.wind.windvision.R;

import java.util.List;

/**
 * The Settings Main Adapter.
 */
public class SettingsMainAdapter extends RecyclerView.Adapter<SettingsMainAdapter.Holder> {

	static class Holder extends RecyclerView.ViewHolder {
		@BindView(R.id.textview_settingmain_title)
		TextView title;
		@BindView(R.id.imageview_setting_seemore)
		ImageView seeMoreImageView;
		@BindView(R.id.linearlayout_settingmain_item)
		RelativeLayout relativeLayoutItem;
		/**
		 * Read once per holder from its context; it decides whether the see-more arrow is shown.
		 */
		boolean isTablet;

		Holder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			isTablet = DeviceUtils.isTablet(view.getContext());
		}
	}

	/**
	 * On setting selected listener.
	 */
	public interface OnSettingSelectedListener {
		/**
		 * This method is called when the user has selected a setting.
		 *
		 * @param settingKey the setting key
		 */
		void onSettingSelected(SettingKey settingKey);
	}

	private final OnSettingSelectedListener listener;

	List<SettingKey> items;
	private SettingKey selectedItem;

	/**
	 * Get an instance of the {@link SettingsMainAdapter}
	 *
	 * @param listener a listener
	 */
	public SettingsMainAdapter(OnSettingSelectedListener listener) {
		this.listener = listener;
	}

	private void onItemClicked(SettingKey settingKey, View view) {
		listener.onSettingSelected(settingKey);
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		SettingKey setting = items.get(position);

		// the MQTT Dashboard uses a fixed title instead of a label resource
		if (setting == SettingKey.MAIN_MQTT_DASHBOARD) {
			holder.title.setText("MQTT Dashboard");
		} else {
			holder.title.setText(setting.getLabelResId());
		}
		// Compares by identity; only the row whose key is selectedItem is drawn selected.
		holder.relativeLayoutItem.setSelected(setting == selectedItem);
		// On tablets, INVISIBLE rather than GONE keeps the arrow's space in the row.
		holder.seeMoreImageView.setVisibility(holder.isTablet ? View.INVISIBLE : View.VISIBLE);
		// The listener is replaced on every bind, so a recycled row reports the key it now shows.
		holder.relativeLayoutItem.setOnClickListener(v -> onItemClicked(setting, v));
	}

	@Override
	public SettingsMainAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new Holder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.settingsmain_setting, parent, false));
	}

	/**
	 * Sets the settings on the adapter.
	 *
	 * @param settings the settings
	 */
	public void setItems(List<SettingKey> settings) {
		// No refresh here; the list is kept by reference, so changes show only after a later
		// notify.
		items = settings;
	}

	/**
	 * Sets the selected setting.
	 *
	 * @param settingKey the selected setting key
	 */
	public void setSelectedItem(SettingKey settingKey) {
		selectedItem = settingKey;
		// Rebinds every row, because both the previously selected row and the newly selected row
		// must redraw.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// Zero rows until setItems is called.
		return (items != null) ? items.size() : 0;
	}
}
