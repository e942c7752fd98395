// Stand-in for the memory SDK's person context entity (outside code).
package com.samsung.android.sdk.moneta.memory.entity.context

data class Person(val id: String, val name: String?)
