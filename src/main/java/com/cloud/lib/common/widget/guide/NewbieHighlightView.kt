package com.cloud.lib.common.widget.guide

/** A guide target that the mask follows through its own layout changes (not only the global layout). */
interface NewbieHighlightView
