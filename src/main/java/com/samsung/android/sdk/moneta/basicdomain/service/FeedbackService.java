/*
 * Declares how the user's verdict on relationship candidates is reported, listing which suggested
 * people were accepted and which were rejected. Both overloads are Kotlin suspend functions seen
 * from Java: each takes a Continuation and returns Object.
 */
package com.samsung.android.sdk.moneta.basicdomain.service;

import android.os.RemoteException;

import com.samsung.android.sdk.moneta.basicdomain.entity.Person;
import com.samsung.android.sdk.moneta.basicdomain.entity.PersonType;
import com.samsung.android.sdk.moneta.basicdomain.entity.RelationShip;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FeedbackService {

  public Object sendRelationShipFeedback(RelationShip relationShip,
      List<Person> acceptedCandidates,
      List<Person> rejectedCandidates,
      Continuation<? super Unit> continuation) throws RemoteException;

  /**
   * Same as the other overload, but the feedback is also tied to a person category.
   */
  public Object sendRelationShipFeedback(PersonType relationCategory, RelationShip relationShip,
      List<Person> acceptedCandidates,
      List<Person> rejectedCandidates,
      Continuation<? super Unit> continuation) throws RemoteException;
}
