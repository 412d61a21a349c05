/*
 * Builds an l_2<AppState> by giving AppModule2.createUserStateStore an AppStateReducer, a g_2
 * array and a UserPreferences. get() resolves all three providers on each call and the static
 * method rejects a null result. The array parameter has the type that ItemCollectionArrayFactory
 * produces.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appstate.AppStateReducer;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;

import d.k.a.g_2;
import d.k.a.l_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemCollectionFactory implements Factory<l_2<AppState>> {
  private final AppModule2 module;

  /**
   * Despite its name, this provider yields the AppStateReducer passed first to
   * createUserStateStore.
   */
  private final Provider<AppStateReducer> itemCollection;

  private final Provider<g_2[]> itemArray;

  /**
   * Yields a UserPreferences, passed last.
   */
  private final Provider<UserPreferences> itemStore;

  public ItemCollectionFactory(AppModule2 module, Provider<AppStateReducer> itemCollection,
                               Provider<g_2[]> itemArray,
                               Provider<UserPreferences> itemStore) {
    this.module = module;
    this.itemCollection = itemCollection;
    this.itemArray = itemArray;
    this.itemStore = itemStore;
  }

  @Override
  public l_2<AppState> get() {
    // Each call resolves the reducer, the array and the preferences again, so a new result is
    // built unless these bindings are scoped elsewhere.
    return provideItemCollection(module, itemCollection.get(), itemArray.get(), itemStore.get());
  }

  public static l_2<AppState> provideItemCollection(
          AppModule2 instance, AppStateReducer itemCollection, g_2[] itemArray,
          UserPreferences itemStore) {
    // A null from createUserStateStore raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createUserStateStore(
            itemCollection, itemArray, itemStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemCollectionFactory create(AppModule2 module,
                                             Provider<AppStateReducer> itemCollection,
                                             Provider<g_2[]> itemArray,
                                             Provider<UserPreferences> itemStore) {
    return new ItemCollectionFactory(module, itemCollection, itemArray, itemStore);
  }
}
