// Stand-in for the lifestyle SDK's media kind (outside code): the kinds of its Music and Video entities.
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity

enum class MediaType { MUSIC, VIDEO }
