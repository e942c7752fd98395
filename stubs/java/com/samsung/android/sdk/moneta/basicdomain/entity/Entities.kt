// Stand-in for the basic-domain SDK's entities (outside code) that its service interfaces name.
package com.samsung.android.sdk.moneta.basicdomain.entity

data class Person(val id: String, val name: String?)

data class MyProfile(val name: String?)

enum class PersonType { FAMILY, FRIEND, COLLEAGUE }

enum class RelationShip { PARENT, SPOUSE, CHILD, SIBLING }
