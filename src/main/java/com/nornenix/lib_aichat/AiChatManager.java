/*
 * Sends a user's text to a remote chat API and turns the reply into a received chat message.
 * sendTextMsg fills a JSON template with the escaped text and a user id, posts it asynchronously
 * and parses the response. Each outcome, network failure and parse error included, ends in
 * handleCallBack with either the reply or one of three fixed fallback texts. State is static: the
 * user id and a single listener, which receives results on OkHttp's callback thread.
 */
package com.nornenix.lib_aichat;

import android.text.TextUtils;

import com.nornenix.lib_common.base.BaseApplication;
import com.nornenix.lib_common.utils.FastJsonUtil;
import com.nornenix.lib_common.utils.ListUtil;
import com.nornenix.lib_common.utils.LogUtils;

import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AiChatManager
{
    private static final String HTTP_URL = "http://openapi.tuling123.com/openapi/api/v2";
    /**
     * The two %s slots take, in order, the escaped message text and USER_ID. The text must be
     * escaped first, or a quote or newline in it would break the JSON.
     */
    private static final String SEND_TEXT = "{\"reqType\":0,\"perception\":{\"inputText\":{\"text\":\"%s\"}},"
            + "\"userInfo\":{\"apiKey\":\"YOUR_API_KEY\",\"userId\":\"%s\"}}";

    /**
     * Holds one listener at a time. setListener replaces it, and null silences replies.
     */
    private static IAiChatManagerListener mListener;

    /**
     * Random id that is kept only if the static block below fails.
     */
    private static String USER_ID = UUID.randomUUID().toString().replace("-", "");

    static
    {
        try
        {
            // Uses the package name with its dots removed plus a number from 0 to 9999, so package
            // a.b.c with 1234 gives abc1234. The suffix is drawn again each time the class loads,
            // and any exception here keeps the UUID value.
            USER_ID = BaseApplication.getAppContext().getPackageName().replace(".", "") + new Random().nextInt(10000);
        }
        catch (Exception e)
        {
            // ignore
        }
    }

    public static void setListener(IAiChatManagerListener listener)
    {
        mListener = listener;
    }

    public static void sendTextMsg(String text)
    {
        String sendText = String.format(SEND_TEXT, escapeJson(text), USER_ID);
        // A new client with 30-second connect and read timeouts is built for each message.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendText);
        Request request = new Request.Builder().url(HTTP_URL).post(requestBody).build();

        Call call = okHttpClient.newCall(request);
        // enqueue returns at once, and one of the two callbacks runs later on an OkHttp worker
        // thread.
        call.enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                // Connection errors and timeouts produce the first fixed fallback reply.
                handleCallBack("不好意思，我不太明白您的意思!");
            }

            @Override
            public void onResponse(Call call, Response response)
            {
                try
                {
                    // Reads the whole body as a string. A null body or read error throws into the
                    // catch below.
                    String result = response.body().string();
                    LogUtils.debug(result);

                    TuLinRsp tuLinRsp = FastJsonUtil.parseJsonToBean(result, TuLinRsp.class);
                    // A null parse result or an empty results list goes straight to the second
                    // fallback.
                    if (tuLinRsp != null && !ListUtil.isListEmpty(tuLinRsp.getResults()))
                    {
                        for (TuLinRspResult tuLinRspResult : tuLinRsp.getResults())
                        {
                            // The first result whose type is "text" in any letter case and whose
                            // text is non-empty wins. Returning keeps the fallback below from also
                            // being sent. For example, results [image, text "hi"] deliver "hi".
                            if ("text".equalsIgnoreCase(tuLinRspResult.getResultType()))
                            {
                                TuLinRspResultValue tuLinRspResultValue = tuLinRspResult.getValues();
                                if (tuLinRspResultValue != null && !TextUtils.isEmpty(tuLinRspResultValue.getText()))
                                {
                                    handleCallBack(tuLinRspResult.getValues().getText());
                                    return;
                                }
                            }
                        }
                    }

                    // Reached when no result qualified.
                    handleCallBack("您的指令解析好像有点困难哦,还是问我一些简单的吧！");
                }
                catch (Exception e)
                {
                    // Any exception while reading or parsing, or one thrown from the listener,
                    // produces the third fallback.
                    handleCallBack("我出了一点小故障，请稍候再试!");
                }
            }
        });
    }

    /**
     * Escapes text so it can be placed inside a JSON string literal.
     */
    private static String escapeJson(String text)
    {
        // Null input is returned as null.
        if (text == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < 0x20)
                    {
                        sb.append(String.format("\\u%04x", (int) c));
                    }
                    else
                    {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }

    private static void handleCallBack(String text)
    {
        // With no listener set, as after the chat activity is destroyed, the reply is dropped.
        // Type 1 marks it as a received message.
        if (mListener != null)
        {
            AiChatMsg aiChatMsg = new AiChatMsg(1, text);
            mListener.rcvTextMsg(aiChatMsg);
        }
    }

    /**
     * Implementations are called on OkHttp's background thread and must switch threads themselves
     * before touching views.
     */
    public interface IAiChatManagerListener
    {
        void rcvTextMsg(AiChatMsg aiChatMsg);
    }

    /**
     * Response shape that the parser fills: a results list, each entry with a resultType and a
     * values object holding text. Only the fields read above are modeled.
     */
    static class TuLinRsp
    {
        private List<TuLinRspResult> results;

        public List<TuLinRspResult> getResults()
        {
            return results;
        }

        public void setResults(List<TuLinRspResult> results)
        {
            this.results = results;
        }
    }

    static class TuLinRspResult
    {
        private String resultType;
        private TuLinRspResultValue values;

        public String getResultType()
        {
            return resultType;
        }

        public void setResultType(String resultType)
        {
            this.resultType = resultType;
        }

        public TuLinRspResultValue getValues()
        {
            return values;
        }

        public void setValues(TuLinRspResultValue values)
        {
            this.values = values;
        }
    }

    static class TuLinRspResultValue
    {
        private String text;

        public String getText()
        {
            return text;
        }

        public void setText(String text)
        {
            this.text = text;
        }
    }
}
