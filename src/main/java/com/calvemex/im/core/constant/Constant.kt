package com.calvemex.im.core.constant

const val IsSenderNotificationPush = "senderNotificationPush"
const val IsPersistent = "persistent"
const val IsOfflinePush = "offlinePush"
const val IsSenderSync = "senderSync"
const val IsNotPrivate = "notPrivate"
const val IsSenderConversationUpdate = "senderConversationUpdate"
const val IsConversationUpdate = "conversationUpdate"
const val IsUnreadCount = "unreadCount"
const val IsHistory = "history"
/**
 * Mutable at runtime, unlike the other values here, so it can be changed after startup.
 */
var heartbeatInterval = 5
/**
 * 50 * 1024 = 51200, the upper limit for a message's total length.
 */
const val MaxTotalMsgLen = 50 * 1024

/**
 * Numbers 0, 201, 701 to 703 and 6 are connection and event codes, a separate set from the login
 * states.
 */
const val SdkInit = 0         //初始
const val Logout = 201        //登出
const val TokenFailedExpired = 701    //token 过期
const val TokenFailedInvalid = 702    //token 验证失败
const val TokenFailedKickedOffline = 703 //账号另一端登陆
const val TotalUnreadMessageChanged = 6 //未读消息数更改

/**
 * Empty payload used when a callback has nothing to return.
 */
const val SuccessCallbackDefault = ""

/**
 * Both group callbacks share the same empty value and cannot be told apart by content.
 */
const val QuitGroupCallback = ""
const val JoinGroupCallback = ""

const val AddConOrUpLatMsg = 2 //新增会话或更新最新消息
const val UnreadCountSetZero = 3
const val IncrUnread = 5
const val UpdateFaceUrlAndNickName = 7
const val UpdateLatestMessageChange = 8 //根据LocalConversations更新最新一条消息
const val ConChange = 9  //可能触发会话未读数改变的会话变更
const val NewCon = 10    //新会话（或从通知激活会话对象）

const val SingleChatType = 1  //单聊

const val NormalGroup = 0
const val SuperGroup = 1

/**
 * Command keys are compared as strings, so leading zeros such as "005" are significant.
 */
const val CmdNewMsgCome = "005"
const val CmdPushMsg = "pushMsg"           //新消息
const val CmdDeleteConversation = "004"    //删除会话
const val CmdUpdateConversation = "007"    //更新会话
const val CmdFriendApplication = "003"     //好友申请
const val CmdBlackList = "002"             //黑名单
const val CmdFriend = "001"                //好友
/**
 * The numbered command strings must stay unique; two commands with the same code could not be told
 * apart.
 */
const val CmdFroceSyncBlackList = "009"    //强制同步黑名单
const val CmdForceSyncFriendApplication = "010" //强制好友申请
const val CmdForceSyncFriend = "008"       //强制获取好友
const val CmdForceSyncMsg = "011"
const val CmdForceSyncLoginUerInfo = "012"
const val CmdGeyLoginUserInfo = "006"        //获取原始个人信息
const val CmdReLogin = "013"
const val CmdUnInit = "014"
const val CmdAcceptFriend = "015"          //同意添加朋友
const val CmdRefuseFriend = "016"          //拒绝添加朋友
const val CmdAddFriend = "017"             //添加朋友
const val CmdJoinedSuperGroup = "018"      //加入超级群
const val CmdMaxSeq = "maxSeq"
const val CmdWakeUp = "wakeUp"
const val CmdLogout = "Logout"

const val SysMsgType = 200
const val UserMsgType = 100


/**
 * Content types from 101 to 117 are user message types above UserMsgType (100); note that 116 and
 * 117 are not in numeric order.
 */
const val Text =  101 //text消息
const val Picture =  102 //图片消息
const val Voice = 103
const val Video =  104
const val File =  105
const val AtText = 106
const val Merger =  107
const val Card =  108
const val Location = 109
const val Custom = 110
const val Revoke =  111
const val HasReadReceipt = 112
const val Typing =  113
const val Quote =  114
const val Face = 115
const val AdvancedText = 117
const val GroupHasReadReceipt =  116
/**
 * These numbers match the standard WebSocket opcodes for text, binary, close, ping and pong
 * frames.
 */
const val TextMessage = 1
const val BinaryMessage = 2
const val CloseMessage = 8
const val PingMessage = 9
const val PongMessage = 10


const val FriendApplicationApprovedNotification = 1201 //好友申请已被同意
const val FriendApplicationRejectedNotification = 1202//好友申请已被拒绝
const val FriendApplicationNotification = 1203//特殊的osc信令。用于同步好友申请列表
const val FriendAddedNotification = 1204//添加好友
const val FriendDeletedNotification = 1205 //删除好友
const val FriendRemarkSetNotification = 1206 //好友备注
const val BlackAddedNotification = 1207//添加黑名单
const val BlackDeletedNotification = 1208//取消黑名单

/**
 * Notification content types lie between NotificationBegin (1000) and NotificationEnd (2000).
 */
const val NotificationBegin = 1000    //通知类型开始

/**
 * Group notifications run from 1501 to 1518, inside the range 1500 to 1599.
 */
const val GroupNotificationBegin = 1500 // 群相关通知
//群创建
const val GroupCreatedNotification = 1501
//群信息设置（包括群名称，群简介，群公告，群头像，邀请模式，群认证模式，群搜索模式，全员禁言5种模式）
const val GroupInfoSetNotification = 1502
// 申请入群的通知。
const val JoinGroupApplicationNotification = 1503
// 成员退群通知
const val MemberQuitNotification = 1504
// 接受加群申请的通知
const val GroupApplicationAcceptedNotification = 1505
// 拒绝加群申请的通知
const val GroupApplicationRejectedNotification = 1506
// 转让群通知
const val GroupOwnerTransferredNotification = 1507
// 踢出群通知
const val MemberKickedNotification = 1508
// 邀请用户进群通知
const val MemberInvitedNotification = 1509
// 用户主动进群通知
const val MemberEnterNotification = 1510
// 群组解散通知
const val GroupDismissedNotification = 1511
// 禁言群成员
const val GroupMemberMutedNotification = 1512
// 取消群成员禁言
const val GroupMemberCancelMutedNotification = 1513
// 全员禁言通知
const val GroupMutedNotification = 1514
// 取消全体禁言通知
const val GroupCancelMutedNotification = 1515
// 群成员昵称等个人信息改变
const val GroupMemberInfoSetNotification = 1516
// 设置为管理员
const val GroupMemberSetToAdminNotification = 1517
// 转让为普通用户
const val GroupMemberSetToOrdinaryUserNotification = 1518

const val GroupNotificationEnd = 1599

/**
 * Signaling uses 1600 to 1649 and super group notifications use 1650 to 1699; the ranges must not
 * overlap.
 */
const val SignalingNotificationBegin = 1600
const val SignalingNotification = 1601
const val SignalingNotificationEnd = 1649

const val SuperGroupNotificationBegin = 1650
const val SuperGroupUpdateNotification = 1651
const val SuperGroupNotificationEnd = 1699

const val ConversationPrivateChatNotification = 1701
/**
 * 1300 sits just below the user range of 1301 to 1399, so it counts as outside that range.
 */
const val ConversationChangeNotification = 1300
const val UserNotificationBegin = 1301
const val UserInfoUpdatedNotification = 1303
const val UserNotificationEnd = 1399

const val OrganizationChangedNotification = 1801
const val WorkMomentNotificationBegin = 1900
const val WorkMomentNotification = 1901
const val OANotification = 1400

/**
 * Friend notifications from 1201 to 1208 fall inside this range.
 */
const val FriendNotificationBegin = 1200
const val FriendNotificationEnd = 1299
const val NotificationEnd = 2000

const val GroupChatType = 2
const val SuperGroupChatType = 3
const val NotificationChatType = 4


/**
 * Status 0 is the default before any send attempt; statuses 1 to 6 follow it.
 */
const val MsgStatusSending = 1              // sending, no callback
const val MsgStatusSendSuccess = 2              // send success
const val MsgStatusSendFailed = 3             // send failed
const val MsgStatusHasDeleted = 4            // has deleted
const val MsgStatusRevoked = 5                 //revoke msg
const val MsgStatusFiltered = 6                 //openim has received,msg too fast

const val MsgStatusDefault = 0


/**
 * Request identifiers sent by the client start at 1001, server push events at 2001, and errors at
 * 3001.
 */
const val WSGetNewestSeq  =  1001
const val WSPullMsgBySeqList = 1002
const val WSSendMsg          = 1003
const val WSSendSignalMsg    = 1004
const val WsDelMsg           = 1005
const val WSPushMsg          = 2001
const val WSKickOnlineMsg    = 2002
const val WsLogoutMsg        = 2003
const val WSDataError        = 3001

/**
 * Login states count down from 103 to 101, with 101 meaning logged in.
 */
const val LoginFailed = 103   //登陆失败
const val Logining = 102      //登陆中（不可发送消息）
const val LoginSuccess = 101  //sdk登陆成功
const val FailureMessage = 11//内部

/**
 * Errors the core reports by code and text (written from their callers: Group's and MellaZoCore's
 * onError(errArgs.errorCode, errArgs.errorMsg), WsConn's match of a refused connection's HTTP code).
 */
class ErrInfo(val errorCode: Int, val errorMsg: String)

val errArgs = ErrInfo(1000, "ArgsError")
val errTokenExpired = ErrInfo(TokenFailedExpired, "TokenExpired")
val errTokenKicked = ErrInfo(TokenFailedKickedOffline, "TokenKicked")

// The messages of the errors that sendReqWaitResp throws when the socket was connected again while it
// waited (Heartbeat keeps the connection for these two), on the same or on another connection.
const val wsRecvConnSame = "WsRecvConnSame"
const val wsRecvConnDiff = "WsRecvConnDiff"
