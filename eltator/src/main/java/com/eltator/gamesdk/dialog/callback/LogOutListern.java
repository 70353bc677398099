package com.eltator.gamesdk.dialog.callback;

public interface LogOutListern {
    void logOut();
}
