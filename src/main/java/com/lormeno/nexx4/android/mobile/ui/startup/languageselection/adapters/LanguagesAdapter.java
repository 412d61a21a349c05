/*
 * Lists the languages passed to setLanguages, one inflated row each, and marks the row whose id
 * matches the selected language. setLanguages replaces the list and the selection together and
 * redraws every row. A tap on a row hands its language to the listener.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.LanguageInfo;

import com.lormeno.nexx4.android.mobile.data.models.Language;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the available UI languages in rows of the language-setting layout and marks the selected
 * one, matched by id.
 */
public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.Holder> {

    /**
     * Visibility of the mark on rows that are not selected (View.INVISIBLE keeps its space).
     */
    private final int unselectedMarkVisibility;

    private final LanguageSelectedListener listener;

    private List<LanguageInfo> languages = new ArrayList<>();

    private Language selectedLanguage;

    public LanguagesAdapter(int unselectedMarkVisibility, LanguageSelectedListener listener) {
        this.unselectedMarkVisibility = unselectedMarkVisibility;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_setting, parent, false);
        return new Holder(rootView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageInfo language = languages.get(position);
        // A null selection marks no row; otherwise a row matches when its id equals the selected
        // language's id, compared with equals.
        boolean selected = selectedLanguage != null && language.getId().equals(selectedLanguage.id());

        holder.textViewTitle.setText(language.getTitle());
        // Unselected rows use the visibility given to the constructor, so a caller can choose
        // between hiding the mark and keeping its space.
        holder.imageViewSelected.setVisibility(selected ? View.VISIBLE : unselectedMarkVisibility);
        // The click listener is set on every bind and captures the language at this position, so a
        // recycled row reports its current language.
        holder.itemView.setOnClickListener(v -> listener.onLanguageSelected(language));
    }

    /**
     * Replaces the list and the selection; a null list shows nothing.
     */
    public void setLanguages(List<LanguageInfo> languages, Language selectedLanguage) {
        // The list is kept as given, not copied; null becomes an empty list so getItemCount
        // returns 0.
        this.languages = languages != null ? languages : new ArrayList<>();
        this.selectedLanguage = selectedLanguage;
        // Redraws every row, since both the items and the selection may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /**
     * Told which language the user tapped.
     */
    public interface LanguageSelectedListener {
        void onLanguageSelected(LanguageInfo language);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textViewTitle;
        final ImageView imageViewSelected;

        Holder(View view) {
            super(view);
            textViewTitle = view.findViewById(R.id.textview_languages_languagetitle);
            imageViewSelected = view.findViewById(R.id.imageview_languages_selected);
        }
    }
}
