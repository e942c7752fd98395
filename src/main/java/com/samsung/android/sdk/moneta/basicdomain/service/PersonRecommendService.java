/*
 * Declares suspend-style lookups that return family candidates as a Person list. Results are
 * filtered by person category and, in one overload, also by relationship.
 */
package com.samsung.android.sdk.moneta.basicdomain.service;

import android.os.RemoteException;

import com.samsung.android.sdk.moneta.basicdomain.entity.Person;
import com.samsung.android.sdk.moneta.basicdomain.entity.PersonType;
import com.samsung.android.sdk.moneta.basicdomain.entity.RelationShip;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PersonRecommendService {

  public Object getFamilyCandidates(RelationShip relationShip, PersonType relationCategory,
      Continuation<? super List<Person>> continuation)
      throws RemoteException;

  /**
   * Unlike the other overload, this one declares no RemoteException.
   */
  public Object getFamilyCandidates(PersonType relationCategory,
      Continuation<? super List<Person>> continuation);
}
