package com.zx.box.vm.local.ui

import com.alibaba.android.arouter.facade.annotation.Route

// One activity per local VM slot: rom id NN is shown at /vm_module/activity/vm_NN (VMConstants.mVMPathMap,
// opened by VMAppLauncher), so every running VM keeps a screen of its own. Each behaves as BaseVMActivity.

@Route(path = "/vm_module/activity/vm_01")
class VMActivity01 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_02")
class VMActivity02 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_03")
class VMActivity03 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_04")
class VMActivity04 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_05")
class VMActivity05 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_06")
class VMActivity06 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_07")
class VMActivity07 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_08")
class VMActivity08 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_09")
class VMActivity09 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_10")
class VMActivity10 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_11")
class VMActivity11 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_12")
class VMActivity12 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_13")
class VMActivity13 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_14")
class VMActivity14 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_15")
class VMActivity15 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_16")
class VMActivity16 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_17")
class VMActivity17 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_18")
class VMActivity18 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_19")
class VMActivity19 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_20")
class VMActivity20 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_21")
class VMActivity21 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_22")
class VMActivity22 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_23")
class VMActivity23 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_24")
class VMActivity24 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_25")
class VMActivity25 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_26")
class VMActivity26 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_27")
class VMActivity27 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_28")
class VMActivity28 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_29")
class VMActivity29 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_30")
class VMActivity30 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_31")
class VMActivity31 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_32")
class VMActivity32 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_33")
class VMActivity33 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_34")
class VMActivity34 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_35")
class VMActivity35 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_36")
class VMActivity36 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_37")
class VMActivity37 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_38")
class VMActivity38 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_39")
class VMActivity39 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_40")
class VMActivity40 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_41")
class VMActivity41 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_42")
class VMActivity42 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_43")
class VMActivity43 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_44")
class VMActivity44 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_45")
class VMActivity45 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_46")
class VMActivity46 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_47")
class VMActivity47 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_48")
class VMActivity48 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_49")
class VMActivity49 : BaseVMActivity()

@Route(path = "/vm_module/activity/vm_50")
class VMActivity50 : BaseVMActivity()
