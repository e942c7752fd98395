// Stand-in for the lifestyle SDK's preference level of a person (outside code).
package com.samsung.android.sdk.moneta.lifestyle.social.entity

enum class PreferenceLevel { LOW, MEDIUM, HIGH }
