package com.xx.afaf.model

import com.xx.afaf.model.user.UserSpaceModel

/** A user's space page as NetworkManager.getUserSpace hands it to a NetworkManager.Callback. */
class UserSpaceResponse(val data: UserSpaceModel?)
