/*
 * Immutable identity record of id, name, icon and position, none nullable.
 */
package com.zx.box.common.bean

data class MyIdentityVo(val id:Long,val name:String,val icon:String,val position:String)
