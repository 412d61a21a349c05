// Bridge: obfuscated name com.airbnb.epoxy.q over the served library Epoxy 3.11.0
// (com.airbnb.epoxy.EpoxyModelWithHolder). Epoxy calls the real methods; each hands on to the
// obfuscated one the project's models and their generated subclasses override or call.
package com.airbnb.epoxy;

import androidx.annotation.NonNull;

/**
 * EpoxyModelWithHolder under its obfuscated member names: l = bind, R = unbind,
 * t = getDefaultLayout, f0 = createNewHolder, i = addTo, j = addWithDebugValidation, C = id(long),
 * B = id(), N = onMutation, W = validateStateHasNotChangedSinceAdded, e = handlePreBind,
 * c = handlePostBind.
 */
public abstract class q<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {

    /**
     * Binds the holder; models override this or bind.
     */
    public void l(@NonNull T holder) {
        super.bind(holder);
    }

    /**
     * Hands on to {@link #l}.
     */
    @Override
    public void bind(@NonNull T holder) {
        l(holder);
    }

    /**
     * Unbinds the holder; models override this or unbind.
     */
    public void R(@NonNull T holder) {
        super.unbind(holder);
    }

    /**
     * Hands on to {@link #R}.
     */
    @Override
    public void unbind(@NonNull T holder) {
        R(holder);
    }

    /**
     * The layout the model inflates; generated models override this or getDefaultLayout.
     */
    protected int t() {
        throw new IllegalStateException(getClass().getName() + " overrides neither t nor getDefaultLayout");
    }

    /**
     * Hands on to {@link #t}.
     */
    @Override
    protected int getDefaultLayout() {
        return t();
    }

    /**
     * A new holder; generated models override this or createNewHolder.
     */
    protected T f0() {
        throw new IllegalStateException(getClass().getName() + " overrides neither f0 nor createNewHolder");
    }

    /**
     * Hands on to {@link #f0}.
     */
    @Override
    protected T createNewHolder() {
        return f0();
    }

    /**
     * Adds the model to the controller through addTo; generated models override this to add
     * their debug validation after it.
     */
    public void i(@NonNull EpoxyController controller) {
        addTo(controller);
    }

    /**
     * addWithDebugValidation.
     */
    protected final void j(@NonNull EpoxyController controller) {
        addWithDebugValidation(controller);
    }

    /**
     * Sets the id; generated models override this to return their own type.
     */
    public q<T> C(long id) {
        super.id(id);
        return this;
    }

    /**
     * Hands on to {@link #C}.
     */
    @Override
    public q<T> id(long id) {
        return C(id);
    }

    /**
     * The model's id.
     */
    public long B() {
        return id();
    }

    /**
     * onMutation: to be called before a setter changes an attribute.
     */
    protected final void N() {
        onMutation();
    }

    /**
     * validateStateHasNotChangedSinceAdded.
     */
    protected final void W(String descriptionOfChange, int modelPosition) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition);
    }

    /**
     * Before bind, for generated models; they override this or handlePreBind.
     */
    public void e(EpoxyViewHolder holder, T object, int position) {
    }

    /**
     * GeneratedModel.handlePreBind for the generated subclasses; hands on to {@link #e}.
     */
    public void handlePreBind(EpoxyViewHolder holder, T object, int position) {
        e(holder, object, position);
    }

    /**
     * After bind, for generated models; they override this or handlePostBind.
     */
    public void c(T object, int position) {
    }

    /**
     * GeneratedModel.handlePostBind for the generated subclasses; hands on to {@link #c}.
     */
    public void handlePostBind(T object, int position) {
        c(object, position);
    }
}
