/*
 * Keeps six long-form text articles in memory and fills them in on demand, with no disk or network
 * loading. The singleton object owns one shared list, and initData appends the entries to it. Each
 * entry is built from a title, the wall-clock time at the moment of the call, an integer, an image
 * URL and a multi-paragraph body. The list stays empty until initData has run, so callers must
 * call initData before reading data. Because initData appends without clearing, how many times it
 * runs decides how many entries the list holds.
 */
package com.selrono.wx100_80.utils

import com.selrono.wx100_80.entity.StrategyListEntity

/**
 * As a Kotlin object there is one instance per class loader, created on first access to DataUtil.
 * Every caller therefore sees the same data list. Anything one screen or component adds, removes
 * or reorders is visible to all others. The same holds for the entries initData appends, which
 * stay for as long as that instance lives. Nothing here resets the list between uses, so its
 * contents persist until some caller changes them.
 */
object DataUtil {

    /**
     * Being a val, the reference to this ArrayList never changes, but the list itself stays
     * mutable and public, so any caller can add, remove or clear entries. It starts empty and
     * keeps insertion order. After one initData call, index 0 holds the dating "see the light and
     * die" article and index 5 holds the stranger-dating article. ArrayList has no synchronization
     * of its own, so callers that touch this list from more than one thread need their own
     * coordination around initData and any reads.
     */
    val data = arrayListOf<StrategyListEntity>()


    /**
     * Appends six StrategyListEntity objects to data in a fixed order. It returns nothing and
     * never clears or checks the list first. Each call therefore adds another full set: one call
     * leaves data.size at 6, and a second call makes it 12. In that case index 6 repeats index 0's
     * title, integer, URL and body, but with its own timestamp. Callers that want exactly one set
     * must call this once, or clear data before calling it again.
     */
    fun initData() {
        // Arguments go to StrategyListEntity by position: title, timestamp, integer, image URL,
        // body. The timestamp comes from System.currentTimeMillis() at the moment this entry is
        // built, so it records when initData ran, not a fixed publication time. The six entries
        // read the clock separately and may differ by a few milliseconds. This first entry lands
        // at index 0 on an empty list, with 208 as its integer. The escaped \" sequences put
        // literal double-quote characters into the title and body.
        data.add(
            StrategyListEntity(
                "Dating \"see the light and die\"", System.currentTimeMillis(),
                208, "http://files.app.example//subpackage/upload/100-80/15732030339842623.png",
                "Chat is very important in the relationship between the sexes, I don't think I need to emphasize this point again. But you chat with a girl not just to keep in touch with her on WeChat or QQ?\n" +
                        "There are many friends chatting online I'm good at chatting, I'll \"see the light and die\" when I get offline , Either I can't say a word for a long time, I just know that watching the girl giggle, or it's completely different from the humor on the Internet, and turned into a second fool. \n" +
                        "Some friends always find it strange that they didn’t say anything wrong when they were dating, why are they datingAfter that, girls became colder towards themselves? You didn’t say anything wrong, because you didn’t say a few words at all. Occasionally saying a few words is either awkwardly chatting or being on a blind date. How could such a boy or girl like it? After all, she " +
                        "I'm not planning to be with you on WeChat for the rest of my lifeGo to chat.\n" +
                        "So for those friends who don’t know how to date offline, what should you do to prevent girls from denying themselves through a date?\n" +
                        "1, make clear the purpose of the date\n" +
                        "before dating, you must " +
                        "Find out what you are dating for.If it’s just to have a meal with a girl and watch a movie, then I suggest you don’t make an appointment. It’s meaningless. You might have to say, “Why it’s meaningless. I can eat with her and watch movies. She doesn’t treat me Do you feel better? \"Yes! This is your purpose.Remember, you are not dating a girl you like to accompany her to eat, drink and have fun, but to upgrade your relationship with her. If you have only met for a while, find a way to make her feel good about you through the appointment; if she has a good affection for you , Let your relationship become ambiguousOne point, to reach the atmosphere of being above friends and lovers; if you have reached this atmosphere, find ways to make physical contact, holding hands, hugging, kissing... this is the purpose of your date. Many people date " +
                        "They are all dating for dating, so I don’t even think about itI don’t dare to upgrade the relationship. So it’s easy to turn a date into an ordinary friend meeting and chatting. Finally, after chatting and chatting, you become her friend. You have to let her know clearly through the date that you simply " +
                        "It’s not her friend. If you suffer from gains and losses,Then you can only be her good friend forever.\n" +
                        "2. The choice of dating place\n" +
                        "Why don’t you know what to talk about on a date, and it feels embarrassing to have no topic? You have been sitting in a coffee shop for three hours after drinking coffee, and you say you are embarrassed Isn’t it awkward? It’s okay not to chat, learn to turnPlay and learn to choose a place where there are many topics " +
                        "for activities. Like a coffee shop, a place suitable for chatting, at most, when you first get familiar with the situation, sit for half an hour to an hour, and then switch immediately. You can choose ktv, video game city, " +
                        "Amusement parks, outdoor activities, etc.Wait for these places with their own topics, even if you don’t know what to talk about, you can’t finish talking about the things and people in these places, right? At the same time, girls are more relaxed in such places and it’s easier for her. Take the initiative to talk to you, kill two birds with one stone. If possible, it is best to choose the field you are good at. Because a person who can no longer speak can definitely speak well in the field he is good at. But there is a premise, you must know that the other party does not hate you, it is best to like you Things in this field" +
                        "Emotion. Otherwise you would be awkward to talk about these things. So, the more you are good at and the more you know, there will never be a situation where you don’t know what to talk about on a date. But be careful, don’t be bad at I don’t know how to pretend to understand, just in case the opponent compares" +
                        "You still know...\n" +
                        "3. Second invitation\n" +
                        "If the girl is interested in you, you must make a second invitation on the first date instead of waiting a few days for the second invitation . The advantage of this is that you can tell the girl that you are interested in her, you" +
                        "Don't think that only you are worried about what your girl thinks of you after dating, and the girl will also worry about your opinion of her. Many girls are not sure about boys' views after dating, and finally dealt with them as friends. The second is to be clear. Know what the girl treats you" +
                        "Attitude, if she doesn't want to develop further with you, she will definitely refuse or say \"I have time to talk\". Then you will know how to start after the chat. There are two commonly used secondary invitation methods, one is " +
                        "Mystery, such as when it comes to something" +
                        "Suddenly sell it at a time.\" This story is quite long. I will tell you the next time I come out together. The second is the summary method \"It's been a long time since I had such a good time. Are you free next week?\" Continue to wave together! \"Of course, this is just some quick improvement to you" +
                        "A simple way not to date a situation. Really wanting to make her love you through a date is much more complicated."

            )
        )

        // Second entry, at index 1 after a single call on an empty list, with 173 as its integer.
        // Its title string contains a literal quote character from the escaped \" near its end.
        // The body again joins literals with +. Its \n breaks split it into three numbered script
        // recommendations, each followed by a line of ratings and hints. The image URL is passed
        // through unchanged, like every URL in this list.
        data.add(
            StrategyListEntity(
                "Recommend a few fun script kills\"", System.currentTimeMillis(),
                173,
                "http://files.app.example//subpackage/upload/100-80/15732032583082918.png",
                "1. The Great Wall Tribulation\n" +
                        "Recommendation index: Five stars; Game difficulty: Five stars; Difficulty: Difficult; Game type: Emotion; Recommended reason: Modern book, the plot is more substitutable and requires strong logical ability, and of course the drama is fine Yes; No spoiler, spoiler is king~~" +
                        "Dried cowpea and jackpot oil are recommended for better playing experience!!! [Hint] Clear the timeline, determine the cause of death, confirm the poisoning vector\n" +
                        "2, Shanghai Beach Wind and Cloud\n" +
                        "Recommendation Index : Five stars; Game difficulty: Four stars; Difficulty level: Medium; Game type: Ming Guo; Recommended reason: Although the difficulty of the script is defined as medium, the plot is very interesting. Everyone has multiple identities and story lines. Recommended roles: Lin Manli, Zhou Tianxing, Bai Mudan (prepared " +
                        "Select)[Hint] Clear the relationship and story of each character, ask each person’s light and dark identity\n" +
                        "3, Mandrill Legend\n" +
                        "Recommendation index: five stars; game difficulty: three stars; difficulty level: simple; game type: emotion ; Recommended reason: 5 people, " +
                        "The book is relatively simple, suitable for novice players; [hint] People in the Picture, Five Hells, Roulette"

            )
        )

        // Third entry, at index 2 after one call on an empty list, with 102 as its integer. The
        // title literal both starts and ends with an escaped \", so the stored title begins and
        // ends with a double-quote character. Any display code shows those quotes as part of the
        // text. The body follows the same pattern: +-joined literals, with \n splitting an
        // introduction from seven numbered party games.
        data.add(
            StrategyListEntity(
                "\"Stop partying and playing mobile phones! The strongest party game strategy in history\"",
                System.currentTimeMillis(),
                102,
                "http://files.app.example//subpackage/upload/100-80/15732033520585588.png",
                "Friends gathering or boring drinking and chatting? Or a group of people sitting together and silently lowering their heads to play with their phones? No! How can a party be so boring! The editor meticulously summarized 20 party games for everyone, which is the most complete and strongest in history. hlod live the audience, let" +
                        "Everyone is very high in an instant, come and take a look!\n" +
                        "1. Beer Ping Pong\n" +
                        "Put a number of empty water glasses (or half of the water in the glass) in front of the participants of the game, and then the challenger puts into each other’s water glasses respectively Toss a coin or table tennis if the challengerIf you make a shot, the opponent drinks a sip, otherwise the challenger drinks.\n" +
                        "2. Flip the glass and drink.\n" +
                        "This game is very fast. A group of people are divided into two teams. The table is full of beer glasses, each with half a glass Beer, the party who drank first will shoot the table after every drinkSon, think of a way to turn the cup over, until it is turned over successfully before it’s the other party’s turn to drink.\n" +
                        "3. Jenga\n" +
                        " first make three pieces of wood into one layer, and stagger them to form a tower (or other stacking method) , And then take turns to roll the dice to decide which layer of blocks to draw, " +
                        "The extracted wooden blocks should be placed on the top of the wooden tower. If the wooden tower collapses during the extraction and placement of the wooden blocks, it will be considered a loss. Some blocks will have puzzles, tasks and other questions, so just do it when you get it! \n" +
                        "4, UNO \n" +
                        "UNO is divided into color number cards, function cards, and universal cards. Tour" +
                        "At the beginning of the play, everyone draws about 5-7 cards. If you encounter the same color, you can play the same color. If you encounter the same number, you can play the same number. You can use universal or functional cards flexibly. Reverse the situation~ If you have 1 card left in your hand, you must reach out and call UNO!" +
                        "The slowest responder stretches out his hand to draw 5 more cards. Whoever gives out all the cards in his hand first wins~\n" +
                        "5, Captain Hook\n" +
                        "The participants shouted in order: \"Tiger-K-Ship-Long-Ji- Yes-you\". You can designate any party of the participants while shouting \"you\". At this time, The designated person must learn from the captain and shout: Yahoo~~ (imitating the sound of the siren when the boat is about to sail)! The two people next to the captain must do rowing and shout: Hey hey~~ Whoever reflects the slower will lose !!" +
                        "A new round of the game is restarted by the loser~~This game is a test of reaction" +
                        "Ability.\n" +
                        "6. Vegetable garden orchard zoo\n" +
                        "A group of people are sitting together. If the first person says an orchard, then everyone has to say the same name of the fruit, which cannot be repeated. Those who make a mistake will be punished. If it’s a zoo or a vegetable garden, you must start taking turns" +
                        "Say the name of an animal or a dish. It's so simple! It's full of jokes when playing: \"Orchard, apples, oranges, dragon fruits, grapes, ginger...\", after a few rounds, I found that everyone would " +
                        "When you encounter a bottleneck, if someone says what the next person wants to say, that" +
                        "People will make mistakes.\n" +
                        "7. The truth is that the referee should prepare some words in advance. The referee says a word, and the person who participates in the game should say it in reverse, such as \"Happy New Year\", and the player should say it immediately \"Good New Year\", I said wrong or couldn't respond" +
                        "The person is cut, starting with three characters, four characters in the second round, five characters in the third round, and so on. It is estimated that when there are more than five characters, there are not many players left. "

            )
        )

        // Fourth entry, at index 3 after one call on an empty list, with 154 as its integer. Only
        // the indentation differs from the earlier entries; the argument order is the same, with
        // title, timestamp, integer, URL and body. The body's \n breaks separate five sport
        // paragraphs, each opening with the sport's name and a colon. The last piece has no
        // trailing \n, so the text ends without a line break.
        data.add(
            StrategyListEntity("\"What kind of sport is suitable for dating boy and girl friends\"",
                               System.currentTimeMillis(),
                               154,
                               "http://files.app.example//subpackage/upload/100-80/15732039091861898.png",
                               "Snooker: Snooker is a gentleman's sport. Since swing and shot can be completed at the same time, it is a good opportunity for couples to get intimacy. At the time of shot, boys can face the girl to achieve the integration of the two. When swinging, the boy can hold the girl's hands tightly and move forward and backward together\n" +
                                       "Tennis: Valentine’s day is a little bit neon. It’s a good choice for couples to meet up for a game of tennis. Generally, girls appear in miniskirts, which will give many boys the chance to commit pornography.\n" +
                                       "Snowboarding: Snowboarding is about Rhythm and romance. Play a double flight on Valentine's DaySnowboarding is not only the best time for boys to confess, but also the best occasion for courtship.\n" +
                                       "Roller skating: Love needs acceleration, and romance can add full marks. Acceleration is a passion for playing, and Valentine's Day is the best time to release passion Moment. Take a female companion to experience in roller skatingThe romance of the air and the heartbeat of each other, ignite the passion for the next more romantic action!\n" +
                                       "Skateboard: Valentine's Day and the lovers are on the skateboard, flying by the neon flashing street scene or the gorgeous sunset lake, absolutely dazzling And excitement! Valentine's Day must be romantic and exciting" +
                                       "Give her sweetness and surprise her. Enjoy it soon"
            )
        )

        // Fifth entry, at index 4 after one call on an empty list, with 357 as its integer. Here
        // StrategyListEntity is written on the same line as data.add, which changes nothing about
        // the call. The body is the longest in the list and is still one +-joined string. Its \n
        // breaks separate the numbered sections, and some lines start with a space, which then
        // appears at the start of that paragraph.
        data.add(StrategyListEntity("\"The right date should not start with dinner or a movie.\"",
                                    System.currentTimeMillis(),
                                    357,
                                    "http://files.app.example//subpackage/upload/100-80/15732040761338363.png",
                                    "Many brothers and girls start with watching movies and eating for the first time. In fact, the first date should not start with watching movies and eating.\n" +
                                            "All of us brothers must understand the purpose of dating. The purpose of dating is only Two points: one is to increase well" +
                                            "Sense, the other is to enhance the relationship. There are two criteria for judging whether a date is good or not. Since we are dating to achieve these two goals, we need to have a lot of interaction with girls.\n" +
                                            " Choose this if you are on a first date" +
                                            "In such a place, there is very little interaction between the two people. Both people are eating and there is no interaction. After eating, they go to the movies, and you can't always chat with girls in the cinema. Such a dating process Basically equal to 0" +
                                            "Interaction. When a woman goes home, she will send you a good person card saying: You are a good person, but we are not suitable. Then there will be no two people. Then, your hope starts from a movie and finally this movie.\n" +
                                            " Today I am going from a very professional" +
                                            "From the perspective, let’s tell my brothers how to create a first date with a girl.\n" +
                                            "1. Pay attention to the external image\n" +
                                            "If the girl decides when to meet for a date, then you must also have a good dress Clothes matching. There are many brothers" +
                                            "There have been such doubts: I have a good conversation with this girl, why after a date, she is not willing to pay attention to me? To a large extent, your external appearance does not meet her standards. Ancient Cloud: Workers want to be good at their things" +
                                            "We must first sharpen her weapon. Think from another perspective, if the girl you are dating, she just got up from the bed when she was dating you, her hair is not tied, she wears pajamas, and she is sloppy. Would you like her? The same goes for girls. ,-If you wear it on a date" +
                                            "With a fat pants and wrinkled leather shoes. My hair has not been washed for several days, and a few dandruff are clearly visible on the top of my head. I smiled at the woman, showing my big yellow teeth, as if I had just come from Afghanistan. The feeling of returning from escape... Girls have a very bad first impression of you, and their image in the hearts of girls is completely ruined. No matter how good you are inside, and no matter how thoughtful you are, people will not pay attention to you. Don't say that women who are superficial will only look at you outside. Is it the same for you," +
                                            "If you see that the opposite is a sloppy lazy woman, you would also want to run away, right? No one is obliged to understand your good inner life through your sloppy appearance. It costs a girl to go out on a date with you. One or two hours" +
                                            "Make-up, dress up carefully, wear your most beautiful clothes, carry your favorite bag on your back, and let yourself give you a good impression. As the other party on the date, we also need to pay attention to our external image and wash before going out. Head, " +
                                            "Wash your face, trim your eyebrows, choose the right clothes, don't ask for how handsome, but at least make sure you feel clean and refreshing. Later, we will post articles on how boys can change their image, brothers, remember to pay attention. \n" +
                                            "二, Multi-scene conversion\n" +
                                            "As mentioned earlier, if we want to achieve the two purposes of dating, then we need to have a lot of interaction with girls. Now we will develop a dating process for everyone.\n" +
                                            "I believe that almost everywhere now All purchases" +
                                            "Things Square. It’s the best choice for our first date, because you can switch between multiple scenes, allowing girls to experience your care and enhance the interaction between the two.\n" +
                                            "The first coffee shop, milk tea shop chatting\n" +
                                            " Chat in coffee shops and milk tea shops, The time should not be too long, it should not exceed 30 minutes. Because it is the first date after all, there is not a lot to talk about. If you are an extrovert, you bababa talked a lot to women, you don’t know what you said Is it because girls like to listen" +
                                            "Yes, as time goes by, women's interest will gradually decrease. If you are an introvert and talk for more than 30 minutes, you will not worry about not being able to find a topic. Then what can you talk about in these 30 minutes? Talk about each other's foundation" +
                                            "This information includes your future plans, your own emotional outlook, values, and world outlook. To increase the girls' further understanding of you. Also guide the girls to tell you some of her views. This allows girls to have a general understanding of you .\n" +
                                            "Two DIY workshops\n" +
                                            "From a coffee shop or milk tea shop to a DIY workshop, you can search for it by yourself, and you can find it in the US group. It is available in general shopping malls. This is a very good dating place. Two individuals can complete the production together." +
                                            "There will be a lot of interaction between the two people in the middle, and they will not worry about having no topic. Moreover, few boys will bring girls to such a place, so that the girls will appreciate your carefulness. Process as" +
                                            "In, the feelings will heat up quickly! \n" +
                                            "Three customized games\n" +
                                            "After previous contact and understanding. You can decide according to the time of day and the girl’s interest. You can choose to go to the video game city to play games that two people play together, " +
                                            "Catch the doll" +
                                            "Wait, if you are a master at catching dolls, then the meaning may be even greater. The first date for two people is something memorable. If not, it doesn’t matter, because you have experienced the fun of catching dolls together. .Also" +
                                            "You can go to the room to escape, and if you escape in the room, two people will heat up very quickly. Because girls are unknown to the front, they will easily become dependent on you. Of course, there are many places to go, brothers can be in Meituan Search the surrounding area" +
                                            "Choose some places that can increase interactivity.\n" +
                                            "This way you are only dating for the first time, just a date. You have gone through 4 different places. The change of places will also make the girl and you feel more connected. Close.\n" +
                                            "but" +
                                            "There is one thing to avoid. Choose familiar places, at least the places you have visited once. Because if you are not familiar with those places yourself, you don't know what to do or what to do before. It may be self-defeating, such as escape from a room. If you don't even know what's going on inside, wouldn't it be embarrassing if you haven't walked out for a long time."

            )
        )

        // Sixth and last entry, at index 5 after one call on an empty list. Its integer is 357,
        // the same as the fifth entry, so code that sorts, groups or keys entries by that value
        // cannot rely on it being unique. With this add, one initData call has grown data by
        // exactly six elements. The body ends with a short closing question after its three
        // numbered points, which are marked by \n breaks.
        data.add(
            StrategyListEntity("\"Dating a stranger of the opposite sex, do the following three points, you can quickly know what kind of person the other party is\"",
                               System.currentTimeMillis(),
                               357,
                               "http://files.app.example//subpackage/upload/100-80/15732044512157366.png",
                               "With the development of the economy, the pace of our lives is getting faster and faster. Many people are busy with work, and they have left their emotional marriages behind. After all, relatives and friends introduced the partner, and because there is not much time to get to know each other, Emotional question" +
                                       "The question is always a little overwhelming. In fact, if we can do some things about the first date, we can quickly judge what kind of person the other party is, whether it is the type we like, and then decide whether to invest in our own Affection and Time. So what do we need to do when we date the opposite sex for the first time?\n" +
                                       "First pay attention to personal image to make the other person feel good, and to achieve frank communication\n" +
                                       "The first impression is very important. A good first impression will make the other person fall in love at first sight. And bad" +
                                       "The first impression may be the last time I saw each other. The first date must be taken seriously. In terms of appearance, dress should be natural and decent, hair and face should be clean and tidy. If the date and place are arranged by yourself, you must You have to consider the distance of the other party's departure, the time must be appropriate, and the location can be chosen by the other party first, so that both parties of the date will be willing. It is particularly important to be punctual when you go to the appointment. If the other party is a woman, the man Should" +
                                       "Waiting by the side of the road, you can help the girl open the door, etc. Because it is the first time to meet, you should keep a proper distance, whether it is spatial or discourse too casual. In the end, it is the conversation, the conversation should be active , Yes" +
                                       "You have to listen carefully when you speak. When you have the most basic feelings of each other, the next step is how to get to know each other.\n" +
                                       "Secondly, through observation, analyze the other person\n" +
                                       "mainly observe the other person's dress, spirit, conversation and expression. Look" +
                                       "The other party's clothing style and color. If the other party's clothes are simple, darker colors indicate that the other party is more stable, and the style is slightly more complicated, indicating that the other party is more active; people with good spirits indicate that the eating and resting habits are healthier, life is more punctual, if the mental temperament is poor, it means that the other party often stays up late and has poor living habits; talking, through a person’s conversation, you can see the person’s cultivation, mood and insight. Look at the other person’s expression, if the other person shows." +
                                       "Natural, calm eyes when speaking, then this person should be more honest, otherwise the other person may not treat you sincerely. \n" +
                                       "Thirdly, through the topic, understand each other in many ways\n" +
                                       "The first date, everyone may be Take care of" +
                                       "The heart keeps asking questions, it will make the other person disgusted. In fact, you don't have to think like this. The purpose of dating is to get to know the other person. It is not good to ask bluntly. You need to pay attention to methods, especially for some questions. You can ask right If the party’s interests and hobbies have something in common, it will be easier to talk. If the education experience of the other person is similar, the chat will be more fun and can be extended to the city where the other party goes to school. The other party’s consumption concept, understanding Are boys too stingy, girls are too vain, etc. Talk about each other's work, and find out if the other person is satisfied with the current job, if they are not satisfied, do they have other ideas, or are they just to make ends meet? This is for the two people in the future" +
                                       "The impact is great. By asking the other party if they go home often, you can understand the other party's family situation and the environment in which the other party grew up. In short, the first time you want to know more about the other party, you must work hard on these three points. Basics, " +
                                       "Secondly, make the other person feel good in the meeting, and then carefully observe and understand each other through topics.\n" +
                                       "What do you think?"

            )
        )

    }
}
