// Stand-in for the lifestyle SDK's part of the day (outside code).
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity

enum class TimeOfDay { MORNING, AFTERNOON, EVENING, NIGHT }
