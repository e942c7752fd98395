/*
 * Declares suspend-style reads of the user's own profile and of the people recorded as family.
 * Each result comes back as the returned Object or through the Continuation.
 */
package com.samsung.android.sdk.moneta.basicdomain.service;

import android.os.RemoteException;

import com.samsung.android.sdk.moneta.basicdomain.entity.MyProfile;
import com.samsung.android.sdk.moneta.basicdomain.entity.Person;
import com.samsung.android.sdk.moneta.basicdomain.entity.PersonType;
import com.samsung.android.sdk.moneta.basicdomain.entity.RelationShip;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MyProfileService {

  public Object getMyProfile(Continuation<? super MyProfile> continuation) throws RemoteException;

  /**
   * With no filter, returns the whole family list.
   */
  public Object getMyFamily(
      Continuation<? super List<Person>> continuation) throws RemoteException;

  /**
   * Narrows the family list to one person category. The next overload also filters by
   * relationship.
   */
  public Object getMyFamily(PersonType relationCategory,
      Continuation<? super List<Person>> continuation) throws RemoteException;

  public Object getMyFamily(RelationShip relationShip, PersonType relationCategory,
      Continuation<? super List<Person>> continuation) throws RemoteException;
}
