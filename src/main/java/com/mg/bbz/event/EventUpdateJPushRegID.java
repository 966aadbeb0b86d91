package com.mg.bbz.event;

/**
 * 收到 JPush 注册 ID 后发送的事件
 */
public class EventUpdateJPushRegID {
}
