package com.zx.box.db.dao

import androidx.room.Dao

/**
 * t_team_member_info; nothing in the app queries it yet.
 */
@Dao
interface TeamMemberDao
