package com.nornenix.lib_aichat;

/**
 * One chat message: type 1 is received from the bot, 0 is sent by the user.
 */
public class AiChatMsg
{
    /**
     * Only 0 and 1 carry a meaning. The constructor stores any value unchecked.
     */
    private int type;
    private String text;

    public AiChatMsg(int type, String text)
    {
        this.type = type;
        this.text = text;
    }

    public int getType()
    {
        return type;
    }

    public String getText()
    {
        return text;
    }
}
