/*
 * Describes the series details header row for an Epoxy list: a title, a channel logo URL, a
 * subscription flag and a description listener, laid out with the event_model_header layout. Each
 * setter calls onMutation before writing a field of the parent model and returns this, so calls
 * can be chained while a controller builds the row. addTo registers the model with debug
 * validation, and the pre-bind and post-bind hooks then check that the state recorded at add time
 * is unchanged. equals and hashCode decide whether Epoxy's diff binds the row again.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;

import gr.wind.windvision.R;

public class SeriesDetailsHeaderEpoxyModel
        extends SeriesDetailsHeaderModel
        implements GeneratedModel<com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsHeaderModel.Holder> {
    /**
     * Optional hook called after each bind when present; equality and hash note only whether it is
     * set.
     */
    private OnModelBoundListener<SeriesDetailsHeaderEpoxyModel, Holder> boundListener;

    private OnModelUnboundListener<SeriesDetailsHeaderEpoxyModel, Holder> visibilityChangedListener;

    public SeriesDetailsHeaderEpoxyModel setChannelLogoUrl(String channelLogoUrl) {
        // Runs before the write so Epoxy's validation can catch a change made after the model was
        // added to a controller.
        this.onMutation();
        this.channelLogoUrl = channelLogoUrl;
        return this;
    }

    @Override public void addTo(EpoxyController _modelCollector) {
        super.addTo(_modelCollector);
        // Records the model's state at add time, which handlePreBind and handlePostBind later
        // compare against.
        addWithDebugValidation(_modelCollector);
    }

    @Override protected Holder createNewHolder() {
        return new Holder();
    }

    @Override public void handlePostBind(Holder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // The bound hook runs before this check, so a hook that calls a setter on this model makes
        // the validation fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void handlePreBind(EpoxyViewHolder _holder, Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public SeriesDetailsHeaderEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public SeriesDetailsHeaderEpoxyModel setIsChannelSubscribed(boolean isChannelSubscribed) {
        this.onMutation();
        this.subscribed = isChannelSubscribed;
        return this;
    }

    public SeriesDetailsHeaderEpoxyModel setListener(
            DescriptionListener listener) {
        this.onMutation();
        this.presenter = listener;
        return this;
    }

    public SeriesDetailsHeaderEpoxyModel setSeriesTitle(String seriesTitle) {
        this.onMutation();
        this.title = seriesTitle;
        return this;
    }

    @Override public String toString() {
        return "SeriesDetailsHeaderModel_{" +
                "listener=" + presenter +
                ", seriesTitle=" + title +
                ", channelLogoUrl=" + channelLogoUrl +
                ", isChannelSubscribed=" + subscribed +
                "}" + super.toString();
    }

    @Override public void unbind(Holder holder) {
        super.unbind(holder);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.event_model_header;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeriesDetailsHeaderEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SeriesDetailsHeaderEpoxyModel that = (SeriesDetailsHeaderEpoxyModel) o;
        // Listeners, the presenter included, count only by whether they are set, so swapping one
        // DescriptionListener for another leaves the models equal and does not trigger a rebind.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((presenter == null) != (that.presenter == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (channelLogoUrl != null ? !channelLogoUrl.equals(that.channelLogoUrl) : that.channelLogoUrl != null) {
            return false;
        }
        if (subscribed != that.subscribed) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Booleans and presence flags fold in as 1 or 0; with a super hash of 7 and both hooks
        // unset, the first two steps give 31 * 7 = 217 and then 31 * 217 = 6727.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (presenter == null ? 0 : 1);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (channelLogoUrl != null ? channelLogoUrl.hashCode() : 0);
        result = 31 * result + (subscribed ? 1 : 0);
        return result;
    }
}
