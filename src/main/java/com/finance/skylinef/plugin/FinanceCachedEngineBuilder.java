/*
 * Package-private builder for a FlutterFragment subclass attached to an engine cached under
 * engineId. It only forwards both arguments to Flutter's builder.
 */
package com.finance.skylinef.plugin;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterFragment;

class FinanceCachedEngineBuilder extends FlutterFragment.CachedEngineFragmentBuilder {

    protected FinanceCachedEngineBuilder(@NonNull Class<? extends FlutterFragment> subclass, @NonNull String engineId) {
        super(subclass, engineId);
    }
}
