/*
 * Declares reading, inserting, updating and deleting every row of metrics_table.
 */
package com.lormeno.nexx4.android.mobile.data.logging.managers;

import io.reactivex.Single;

import java.util.List;

public interface MetricsDao {
    Single<List<MetricsEntity>> getAll();

    void update(MetricsEntity metricsEntity);

    void insert(MetricsEntity metricsEntity);

    void clear();
}
