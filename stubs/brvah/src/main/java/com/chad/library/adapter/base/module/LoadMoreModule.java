// Stands in for BaseRecyclerViewAdapterHelper's LoadMoreModule (com.chad.library), which no registry
// serves. The app's adapters only declare it; none turns load-more on.
package com.chad.library.adapter.base.module;

/** Marks an adapter as able to load more rows at the end of its list. */
public interface LoadMoreModule {
}
